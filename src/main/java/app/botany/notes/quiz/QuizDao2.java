package app.botany.notes.quiz;

import androidx.room.RoomDatabase;

import app.botany.data.dao.QuizDao;

/** QuizDao as the database builds it; the score screens run their queries on its database. */
public final class QuizDao2 implements QuizDao {
    public final RoomDatabase database;

    public QuizDao2(RoomDatabase database) {
        this.database = database;
    }
}
