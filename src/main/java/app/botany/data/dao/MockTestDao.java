package app.botany.data.dao;

/** Dao behind QuizDatabase.mockTestDao(). The app runs no query through it, so it declares none. */
public interface MockTestDao {
}
