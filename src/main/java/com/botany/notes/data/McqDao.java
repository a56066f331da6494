package com.botany.notes.data;

/**
 * Dao behind QuizDatabase.wordFavoriteDao() and mcqDao(). Mock-test questions are read with a
 * hand-built query on McqDao_Impl's database, so it declares none.
 */
public interface McqDao {
}
