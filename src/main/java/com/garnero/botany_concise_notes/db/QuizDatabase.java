package com.garnero.botany_concise_notes.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.botany.data.dao.MockTestDao;
import app.botany.data.dao.QuestionDao;
import app.botany.data.dao.QuizDao;
import com.botany.notes.data.McqDao;

/**
 * The app's one Room database (quiz scores, mock tests, favorites). QuizDatabase_Impl holds the
 * schema.
 */
public abstract class QuizDatabase extends RoomDatabase {

    private static volatile QuizDatabase instance;

    public static QuizDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (QuizDatabase.class) {
                if (instance == null) {
                    // Room finds QuizDatabase_Impl by name; the factory is the one it casts back to.
                    instance = Room.databaseBuilder(context.getApplicationContext(), QuizDatabase.class, "quiz_database")
                            .openHelperFactory(new FrameworkSQLiteOpenHelperFactory())
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract QuizDao quizDao();

    public abstract QuestionDao questionDao();

    public abstract MockTestDao mockTestDao();

    public abstract McqDao wordFavoriteDao();

    /** The same dao as wordFavoriteDao(): it answers the mock-test question queries too. */
    public McqDao mcqDao() {
        return wordFavoriteDao();
    }

    /** Empties the four tables of QuizDatabase_Impl in one transaction. */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : new String[]{"quiz_details", "mock_test", "mock_test_questions", "word_favorite"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
