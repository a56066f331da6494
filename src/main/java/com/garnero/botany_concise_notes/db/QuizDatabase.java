package com.garnero.botany_concise_notes.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.botany.data.dao.MockTestDao;
import app.botany.data.dao.QuestionDao;
import app.botany.data.dao.QuizDao;
import com.botany.notes.data.McqDao;

import java.util.List;

/**
 * The app's one Room database (quiz scores, mock tests, favorites). QuizDatabase_Impl holds the
 * schema; this class gives it the RoomDatabase members it reads under their shrunk names.
 */
public abstract class QuizDatabase extends RoomDatabase {

    /** Notified when the database opens. */
    public interface OpenCallback {
        void a(b.x.a.b_2 db);
    }

    private static volatile QuizDatabase instance;

    /** The open database, set by QuizDatabase_Impl once it opens. */
    public b.x.a.b_2 a;

    /** Open callbacks; stays null, as the app registers none. */
    public List<OpenCallback> h;

    public static QuizDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (QuizDatabase.class) {
                if (instance == null) {
                    // Room finds QuizDatabase_Impl by name; the factory is the one it casts back to.
                    instance = Room.databaseBuilder(context.getApplicationContext(), QuizDatabase.class, "quiz_database")
                            .openHelperFactory(new b.x.a.f.d())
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

    /** Called on open. Without the tracker's init it never refreshes, and LiveData never follows new rows. */
    public void i(b.x.a.b_2 db) {
        mDatabase = db.b;
        internalInitInvalidationTracker(db.b);
    }

    public abstract b.x.a.c_2 f(b.v.a_2 configuration);

    public abstract b.v.f e();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return f(new b.v.a_2(configuration));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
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
