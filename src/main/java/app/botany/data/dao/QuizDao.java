package app.botany.data.dao;

/**
 * Dao behind QuizDatabase.quizDao(). The score screens build their queries by hand on
 * QuizDao2's database, so it declares none.
 */
public interface QuizDao {
}
