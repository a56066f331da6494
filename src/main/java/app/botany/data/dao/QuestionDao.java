package app.botany.data.dao;

/** Dao behind QuizDatabase.questionDao(). The app runs no query through it, so it declares none. */
public interface QuestionDao {
}
