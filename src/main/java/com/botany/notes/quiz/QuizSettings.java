package com.botany.notes.quiz;

/** What the quiz settings screen chose, read later by the quiz screen. */
public class QuizSettings {
    public int categoryId;
    public String categoryName;
    public String chapterSubCategoryFileName;
    /** Off until the toggle is switched, like the toggle itself. */
    public boolean randomMcqs;
    /** "default", "favorite" or "mock". */
    public String quizType;
    /** Number of questions in the quiz. */
    public int mcqCount;
    public Integer minutes;
    public Double negativeMarking;
    public String difficulty;
}
