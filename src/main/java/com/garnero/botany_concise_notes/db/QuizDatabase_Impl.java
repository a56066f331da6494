package com.garnero.botany_concise_notes.db;

import android.content.Context;

import b.v.g;
import b.x.a.f.d;

import app.botany.data.dao.MockTestDao;
import app.botany.data.dao.MockTestDao_Impl;
import app.botany.data.dao.QuestionDao;
import app.botany.data.dao.QuestionDao_Impl;
import app.botany.data.dao.QuizDao;

import app.botany.notes.quiz.QuizDao2;

import com.botany.notes.data.McqDao;
import com.botany.notes.data.McqDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Opens the quiz database: creates, drops and checks the layout of four tables, and lazily builds
 * one DAO of each kind.
 */
public final class QuizDatabase_Impl extends QuizDatabase {
    /**
     * The DAO fields are volatile, so the unlocked read in each getter sees either null or a fully
     * built DAO.
     */
    public volatile QuizDao quizDao;

    public volatile QuestionDao questionDao;

    public volatile MockTestDao mockTestDao;

    public volatile McqDao wordFavoriteDao;

    @Override
    public b.x.a.c_2 f(b.v.a_2 configuration) {
        final g openCallback = new g(configuration, new g.a_2(3) {
            @Override
            public void a(b.x.a.b_2 _db) {
                final b.x.a.f.a_2 _frameworkDb = (b.x.a.f.a_2) _db;
                // IF NOT EXISTS lets this run again over tables that already exist without error.
                // The column lists must match the expected maps in g(), or the check there fails.
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `quiz_details` (`quiz_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `title` TEXT, `category_file_name` TEXT, `quiz_type` TEXT, `is_random_mcqs` INTEGER NOT NULL, `number_of_questions` INTEGER NOT NULL, `quiz_time` INTEGER NOT NULL, `negative_marks` REAL NOT NULL, `difficulty` TEXT, `quiz_start_date_time` TEXT, `quiz_finish_date_time` TEXT, `attempted_questions` INTEGER NOT NULL, `unattempted_questions` INTEGER NOT NULL, `skipped_questions` INTEGER NOT NULL, `questions_answered_right` INTEGER NOT NULL, `questions_answered_wrong` INTEGER NOT NULL, `score` REAL NOT NULL, `percentage` REAL NOT NULL, `grade` TEXT)");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `mock_test` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mock_test_category_id` INTEGER NOT NULL, `mock_test_title` TEXT, `total_questions` INTEGER NOT NULL, `creation_date_time` TEXT)");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `mock_test_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `mock_test_id` INTEGER NOT NULL)");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `word_favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `creation_date_time` TEXT)");
                _frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9565497ea5827bd2b357aaf26a9a5ff1')");
            }

            @Override
            public void b(b.x.a.b_2 _db) {
                final b.x.a.f.a_2 _frameworkDb = (b.x.a.f.a_2) _db;
                // IF EXISTS keeps this from failing when a table is already gone.
                // room_master_table is not dropped here.
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `quiz_details`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `mock_test`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `mock_test_questions`");
                _frameworkDb.b.execSQL("DROP TABLE IF EXISTS `word_favorite`");
                // A null h means there are no callbacks, so the loop is skipped.
                if (QuizDatabase_Impl.this.h != null) {
                    // The callbacks have nothing to run here; each one is only checked for null.
                    for (int _i = 0, _size = QuizDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        Objects.requireNonNull(QuizDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(b.x.a.b_2 _db) {
                if (QuizDatabase_Impl.this.h != null) {
                    // The callbacks have nothing to run here; each one is only checked for null.
                    for (int _i = 0, _size = QuizDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        Objects.requireNonNull(QuizDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(b.x.a.b_2 _db) {
                // The database is stored and i(_db) runs before any callback in h, so that work is
                // done before the callbacks see it. Callbacks run in list order, and a null entry
                // throws NullPointerException here.
                QuizDatabase_Impl.this.a = _db;
                QuizDatabase_Impl.this.i(_db);
                if (QuizDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = QuizDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        QuizDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(b.x.a.b_2 _db) {
            }

            @Override
            public void f(b.x.a.b_2 _db) {
                b.v.n.b_2.a(_db);
            }

            @Override
            public g.b_2 g(b.x.a.b_2 _db) {
                // The initial capacity of 20 equals the column count of quiz_details, just as 5, 4
                // and 4 do for the later tables.
                final HashMap<String, b.v.n.c_2.a_2> _columnsQuizDetails = new HashMap<String, b.v.n.c_2.a_2>(20);
                // The boolean follows each NOT NULL in the CREATE statement, and the 1 appears
                // only on the primary key column. Changing a column in one place but not the other
                // makes the check below fail.
                _columnsQuizDetails.put("quiz_id", new b.v.n.c_2.a_2("quiz_id", "INTEGER", true, 1, null, 1));
                _columnsQuizDetails.put("category_id", new b.v.n.c_2.a_2("category_id", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("title", new b.v.n.c_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("category_file_name", new b.v.n.c_2.a_2("category_file_name", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("quiz_type", new b.v.n.c_2.a_2("quiz_type", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("is_random_mcqs", new b.v.n.c_2.a_2("is_random_mcqs", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("number_of_questions", new b.v.n.c_2.a_2("number_of_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("quiz_time", new b.v.n.c_2.a_2("quiz_time", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("negative_marks", new b.v.n.c_2.a_2("negative_marks", "REAL", true, 0, null, 1));
                _columnsQuizDetails.put("difficulty", new b.v.n.c_2.a_2("difficulty", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("quiz_start_date_time", new b.v.n.c_2.a_2("quiz_start_date_time", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("quiz_finish_date_time", new b.v.n.c_2.a_2("quiz_finish_date_time", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("attempted_questions", new b.v.n.c_2.a_2("attempted_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("unattempted_questions", new b.v.n.c_2.a_2("unattempted_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("skipped_questions", new b.v.n.c_2.a_2("skipped_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("questions_answered_right", new b.v.n.c_2.a_2("questions_answered_right", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("questions_answered_wrong", new b.v.n.c_2.a_2("questions_answered_wrong", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("score", new b.v.n.c_2.a_2("score", "REAL", true, 0, null, 1));
                _columnsQuizDetails.put("percentage", new b.v.n.c_2.a_2("percentage", "REAL", true, 0, null, 1));
                _columnsQuizDetails.put("grade", new b.v.n.c_2.a_2("grade", "TEXT", false, 0, null, 1));
                // The empty sets mean no foreign keys or indices are expected. Adding either to a
                // CREATE statement needs a matching entry here.
                final HashSet<b.v.n.c_2.b_2> _foreignKeysQuizDetails = new HashSet<b.v.n.c_2.b_2>(0);
                final HashSet<b.v.n.c_2.d> _indicesQuizDetails = new HashSet<b.v.n.c_2.d>(0);
                final b.v.n.c_2 _infoQuizDetails = new b.v.n.c_2("quiz_details", _columnsQuizDetails, _foreignKeysQuizDetails, _indicesQuizDetails);
                final b.v.n.c_2 _existingQuizDetails = b.v.n.c_2.a(_db, "quiz_details");
                // Tables are checked in this order, and the first mismatch returns at once, so any
                // later table is not checked on that pass.
                if (! _infoQuizDetails.equals(_existingQuizDetails)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found layouts so a mismatch can be read directly.
                    return new g.b_2(false, "quiz_details(com.garnero.botany_concise_notes.db.QuizDetails).\n"
                            + " Expected:\n" + _infoQuizDetails + "\n"
                            + " Found:\n" + _existingQuizDetails);
                }
                final HashMap<String, b.v.n.c_2.a_2> _columnsMockTest = new HashMap<String, b.v.n.c_2.a_2>(5);
                _columnsMockTest.put("id", new b.v.n.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMockTest.put("mock_test_category_id", new b.v.n.c_2.a_2("mock_test_category_id", "INTEGER", true, 0, null, 1));
                _columnsMockTest.put("mock_test_title", new b.v.n.c_2.a_2("mock_test_title", "TEXT", false, 0, null, 1));
                _columnsMockTest.put("total_questions", new b.v.n.c_2.a_2("total_questions", "INTEGER", true, 0, null, 1));
                _columnsMockTest.put("creation_date_time", new b.v.n.c_2.a_2("creation_date_time", "TEXT", false, 0, null, 1));
                final HashSet<b.v.n.c_2.b_2> _foreignKeysMockTest = new HashSet<b.v.n.c_2.b_2>(0);
                final HashSet<b.v.n.c_2.d> _indicesMockTest = new HashSet<b.v.n.c_2.d>(0);
                final b.v.n.c_2 _infoMockTest = new b.v.n.c_2("mock_test", _columnsMockTest, _foreignKeysMockTest, _indicesMockTest);
                final b.v.n.c_2 _existingMockTest = b.v.n.c_2.a(_db, "mock_test");
                if (! _infoMockTest.equals(_existingMockTest)) {
                    return new g.b_2(false, "mock_test(com.garnero.botany_concise_notes.db.entity.MockTestEntity).\n"
                            + " Expected:\n" + _infoMockTest + "\n"
                            + " Found:\n" + _existingMockTest);
                }
                final HashMap<String, b.v.n.c_2.a_2> _columnsMockTestQuestions = new HashMap<String, b.v.n.c_2.a_2>(4);
                _columnsMockTestQuestions.put("id", new b.v.n.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsMockTestQuestions.put("category_id", new b.v.n.c_2.a_2("category_id", "INTEGER", true, 0, null, 1));
                _columnsMockTestQuestions.put("question_id", new b.v.n.c_2.a_2("question_id", "INTEGER", true, 0, null, 1));
                _columnsMockTestQuestions.put("mock_test_id", new b.v.n.c_2.a_2("mock_test_id", "INTEGER", true, 0, null, 1));
                final HashSet<b.v.n.c_2.b_2> _foreignKeysMockTestQuestions = new HashSet<b.v.n.c_2.b_2>(0);
                final HashSet<b.v.n.c_2.d> _indicesMockTestQuestions = new HashSet<b.v.n.c_2.d>(0);
                final b.v.n.c_2 _infoMockTestQuestions = new b.v.n.c_2("mock_test_questions", _columnsMockTestQuestions, _foreignKeysMockTestQuestions, _indicesMockTestQuestions);
                final b.v.n.c_2 _existingMockTestQuestions = b.v.n.c_2.a(_db, "mock_test_questions");
                if (! _infoMockTestQuestions.equals(_existingMockTestQuestions)) {
                    return new g.b_2(false, "mock_test_questions(com.garnero.botany_concise_notes.db.entity.MockTestQuestionsEntity).\n"
                            + " Expected:\n" + _infoMockTestQuestions + "\n"
                            + " Found:\n" + _existingMockTestQuestions);
                }
                final HashMap<String, b.v.n.c_2.a_2> _columnsWordFavorite = new HashMap<String, b.v.n.c_2.a_2>(4);
                _columnsWordFavorite.put("id", new b.v.n.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsWordFavorite.put("word_id", new b.v.n.c_2.a_2("word_id", "INTEGER", true, 0, null, 1));
                _columnsWordFavorite.put("category_id", new b.v.n.c_2.a_2("category_id", "INTEGER", true, 0, null, 1));
                _columnsWordFavorite.put("creation_date_time", new b.v.n.c_2.a_2("creation_date_time", "TEXT", false, 0, null, 1));
                final HashSet<b.v.n.c_2.b_2> _foreignKeysWordFavorite = new HashSet<b.v.n.c_2.b_2>(0);
                final HashSet<b.v.n.c_2.d> _indicesWordFavorite = new HashSet<b.v.n.c_2.d>(0);
                final b.v.n.c_2 _infoWordFavorite = new b.v.n.c_2("word_favorite", _columnsWordFavorite, _foreignKeysWordFavorite, _indicesWordFavorite);
                final b.v.n.c_2 _existingWordFavorite = b.v.n.c_2.a(_db, "word_favorite");
                if (! _infoWordFavorite.equals(_existingWordFavorite)) {
                    return new g.b_2(false, "word_favorite(com.garnero.botany_concise_notes.db.entity.WordFavoriteEntity).\n"
                            + " Expected:\n" + _infoWordFavorite + "\n"
                            + " Found:\n" + _existingWordFavorite);
                }
                // This is reached only when all four tables match.
                return new g.b_2(true, null);
            }
        }, "9565497ea5827bd2b357aaf26a9a5ff1", "af186da7a8464c2b6fea0d787265a069");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context is rejected before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured helper factory must be the framework one.
        final d _factory = (d) configuration.a;
        return new b.x.a.f.c_2(_context, _name, openCallback);
    }

    @Override
    public b.v.f e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These four names are the tables created in a(); a new table needs adding here as well.
        return new b.v.f(this, _shadowTablesMap, _viewTables, "quiz_details","mock_test","mock_test_questions","word_favorite");
    }

    @Override
    public QuizDao quizDao() {
        // This is double-checked locking: the fast path skips the lock once the DAO is set, and
        // the second check inside the lock makes sure only one instance is ever created.
        if (quizDao != null) {
            return quizDao;
        } else {
            synchronized(this) {
                if(quizDao == null) {
                    quizDao = new QuizDao2(this);
                }
                return quizDao;
            }
        }
    }

    @Override
    public QuestionDao questionDao() {
        if (questionDao != null) {
            return questionDao;
        } else {
            synchronized(this) {
                if(questionDao == null) {
                    questionDao = new QuestionDao_Impl(this);
                }
                return questionDao;
            }
        }
    }

    @Override
    public MockTestDao mockTestDao() {
        if (mockTestDao != null) {
            return mockTestDao;
        } else {
            synchronized(this) {
                if(mockTestDao == null) {
                    mockTestDao = new MockTestDao_Impl(this);
                }
                return mockTestDao;
            }
        }
    }

    @Override
    public McqDao wordFavoriteDao() {
        if (wordFavoriteDao != null) {
            return wordFavoriteDao;
        } else {
            synchronized(this) {
                if(wordFavoriteDao == null) {
                    wordFavoriteDao = new McqDao_Impl(this);
                }
                return wordFavoriteDao;
            }
        }
    }
}
