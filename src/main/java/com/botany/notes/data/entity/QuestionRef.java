package com.botany.notes.data.entity;

/** One question of a mock test: the category it comes from and its id in that category. */
public class QuestionRef {
    public int categoryId;

    public int questionId;
}
