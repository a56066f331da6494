/*
 * Sets up a Room database of four SQLite tables (quiz_details, mock_test, mock_test_questions and
 * word_favorite) and hands out one data-access object per area on request. createOpenHelper builds
 * a RoomOpenHelper whose delegate creates and drops the tables, records an identity hash, checks
 * the live schema against an expected column map for each table, and on open stores the database
 * and starts the invalidation tracker. The tracker watches the same four tables, so queries learn
 * when they change. Each DAO accessor creates its object on first call under a lock on this and
 * returns that same object afterwards.
 */
package com.garnero.botany_concise_notes.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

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

public final class QuizDatabase_Impl extends QuizDatabase {
    /**
     * Holds the cached QuizDao; volatile so a reader outside the lock sees the object once
     * quizDao() has assigned it.
     */
    public volatile QuizDao quizDao;

    /**
     * Cached QuestionDao, filled once by questionDao().
     */
    public volatile QuestionDao questionDao;

    /**
     * Cached MockTestDao, filled once by mockTestDao().
     */
    public volatile MockTestDao mockTestDao;

    /**
     * Cached McqDao, filled once by wordFavoriteDao() despite the field's name.
     */
    public volatile McqDao wordFavoriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's version 3 is what Room compares against the stored schema version to
        // decide on creation or migration, and the first hash string passed after the delegate
        // must equal the one inserted into room_master_table below.
        final RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run again over tables that already exist without error.
                // The column lists must match the expected maps in onValidateSchema(), or the check there fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_details` (`quiz_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `title` TEXT, `category_file_name` TEXT, `quiz_type` TEXT, `is_random_mcqs` INTEGER NOT NULL, `number_of_questions` INTEGER NOT NULL, `quiz_time` INTEGER NOT NULL, `negative_marks` REAL NOT NULL, `difficulty` TEXT, `quiz_start_date_time` TEXT, `quiz_finish_date_time` TEXT, `attempted_questions` INTEGER NOT NULL, `unattempted_questions` INTEGER NOT NULL, `skipped_questions` INTEGER NOT NULL, `questions_answered_right` INTEGER NOT NULL, `questions_answered_wrong` INTEGER NOT NULL, `score` REAL NOT NULL, `percentage` REAL NOT NULL, `grade` TEXT)");
                // Like quiz_details, every column here is nullable unless it is declared NOT NULL,
                // and that nullability is what the validation maps encode as their third argument.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mock_test` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mock_test_category_id` INTEGER NOT NULL, `mock_test_title` TEXT, `total_questions` INTEGER NOT NULL, `creation_date_time` TEXT)");
                // mock_test_id and question_id are plain integers with no foreign key, which
                // matches the empty foreign-key set checked for this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mock_test_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `mock_test_id` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `word_favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `creation_date_time` TEXT)");
                // room_master_table keeps the single identity-hash row that RoomOpenHelper reads
                // on later opens to confirm the schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the row with the fixed id, so running
                // createAllTables again leaves exactly one hash row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9565497ea5827bd2b357aaf26a9a5ff1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four data tables are dropped; room_master_table stays, and since no
                // table declares foreign keys the drop order does not matter.
                _db.execSQL("DROP TABLE IF EXISTS `quiz_details`");
                _db.execSQL("DROP TABLE IF EXISTS `mock_test`");
                _db.execSQL("DROP TABLE IF EXISTS `mock_test_questions`");
                _db.execSQL("DROP TABLE IF EXISTS `word_favorite`");
                // A null mCallbacks means there are no callbacks, so the loop is skipped.
                if (mCallbacks != null) {
                    // The callbacks have nothing to run here; each one is only checked for null.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after the tables have been created for a new database; as in dropAllTables,
                // no callback method is invoked.
                if (mCallbacks != null) {
                    // The callbacks have nothing to run here; each one is only checked for null.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before any callback in
                // mCallbacks, so that work is done before the callbacks see it. Callbacks run in list
                // order, and a null entry throws NullPointerException here.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes the name, declared type, not-null flag, primary-key position
                // (0 when not part of the key), default value and a source marker; the map's
                // capacity of 20 equals the column count of quiz_details.
                final HashMap<String, TableInfo.Column> _columnsQuizDetails = new HashMap<String, TableInfo.Column>(20);
                // Position 1 marks quiz_id as the first and only primary-key column, matching
                // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
                _columnsQuizDetails.put("quiz_id", new TableInfo.Column("quiz_id", "INTEGER", true, 1, null, 1));
                _columnsQuizDetails.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                // For example title is TEXT with no NOT NULL in the CREATE statement, so its
                // not-null flag is false; flipping either side without the other makes validation
                // fail.
                _columnsQuizDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("category_file_name", new TableInfo.Column("category_file_name", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("quiz_type", new TableInfo.Column("quiz_type", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("is_random_mcqs", new TableInfo.Column("is_random_mcqs", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("number_of_questions", new TableInfo.Column("number_of_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("quiz_time", new TableInfo.Column("quiz_time", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("negative_marks", new TableInfo.Column("negative_marks", "REAL", true, 0, null, 1));
                _columnsQuizDetails.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("quiz_start_date_time", new TableInfo.Column("quiz_start_date_time", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("quiz_finish_date_time", new TableInfo.Column("quiz_finish_date_time", "TEXT", false, 0, null, 1));
                _columnsQuizDetails.put("attempted_questions", new TableInfo.Column("attempted_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("unattempted_questions", new TableInfo.Column("unattempted_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("skipped_questions", new TableInfo.Column("skipped_questions", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("questions_answered_right", new TableInfo.Column("questions_answered_right", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("questions_answered_wrong", new TableInfo.Column("questions_answered_wrong", "INTEGER", true, 0, null, 1));
                _columnsQuizDetails.put("score", new TableInfo.Column("score", "REAL", true, 0, null, 1));
                _columnsQuizDetails.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, 1));
                _columnsQuizDetails.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuizDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuizDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuizDetails = new TableInfo("quiz_details", _columnsQuizDetails, _foreignKeysQuizDetails, _indicesQuizDetails);
                // Reads the live definition of the table from the open database so it can be
                // compared field by field with the expected one.
                final TableInfo _existingQuizDetails = TableInfo.read(_db, "quiz_details");
                // The first table that differs ends validation, so any later tables are not
                // checked in that pass.
                if (! _infoQuizDetails.equals(_existingQuizDetails)) {
                    // The message names the table and its entity class, then prints both
                    // definitions so a mismatch can be spotted by comparing the Expected and Found
                    // blocks.
                    return new RoomOpenHelper.ValidationResult(false, "quiz_details(com.garnero.botany_concise_notes.db.QuizDetails).\n"
                            + " Expected:\n" + _infoQuizDetails + "\n"
                            + " Found:\n" + _existingQuizDetails);
                }
                // Same check for mock_test: five columns with id as primary-key position 1 and
                // only mock_test_title and creation_date_time nullable.
                final HashMap<String, TableInfo.Column> _columnsMockTest = new HashMap<String, TableInfo.Column>(5);
                _columnsMockTest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMockTest.put("mock_test_category_id", new TableInfo.Column("mock_test_category_id", "INTEGER", true, 0, null, 1));
                _columnsMockTest.put("mock_test_title", new TableInfo.Column("mock_test_title", "TEXT", false, 0, null, 1));
                _columnsMockTest.put("total_questions", new TableInfo.Column("total_questions", "INTEGER", true, 0, null, 1));
                _columnsMockTest.put("creation_date_time", new TableInfo.Column("creation_date_time", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMockTest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMockTest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMockTest = new TableInfo("mock_test", _columnsMockTest, _foreignKeysMockTest, _indicesMockTest);
                final TableInfo _existingMockTest = TableInfo.read(_db, "mock_test");
                if (! _infoMockTest.equals(_existingMockTest)) {
                    return new RoomOpenHelper.ValidationResult(false, "mock_test(com.garnero.botany_concise_notes.db.entity.MockTestEntity).\n"
                            + " Expected:\n" + _infoMockTest + "\n"
                            + " Found:\n" + _existingMockTest);
                }
                // Same check for mock_test_questions: four columns, all NOT NULL, with id as the
                // key.
                final HashMap<String, TableInfo.Column> _columnsMockTestQuestions = new HashMap<String, TableInfo.Column>(4);
                _columnsMockTestQuestions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMockTestQuestions.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                _columnsMockTestQuestions.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, 1));
                _columnsMockTestQuestions.put("mock_test_id", new TableInfo.Column("mock_test_id", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMockTestQuestions = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMockTestQuestions = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMockTestQuestions = new TableInfo("mock_test_questions", _columnsMockTestQuestions, _foreignKeysMockTestQuestions, _indicesMockTestQuestions);
                final TableInfo _existingMockTestQuestions = TableInfo.read(_db, "mock_test_questions");
                if (! _infoMockTestQuestions.equals(_existingMockTestQuestions)) {
                    return new RoomOpenHelper.ValidationResult(false, "mock_test_questions(com.garnero.botany_concise_notes.db.entity.MockTestQuestionsEntity).\n"
                            + " Expected:\n" + _infoMockTestQuestions + "\n"
                            + " Found:\n" + _existingMockTestQuestions);
                }
                // Same check for word_favorite: four columns, only creation_date_time nullable.
                final HashMap<String, TableInfo.Column> _columnsWordFavorite = new HashMap<String, TableInfo.Column>(4);
                _columnsWordFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsWordFavorite.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, 1));
                _columnsWordFavorite.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
                _columnsWordFavorite.put("creation_date_time", new TableInfo.Column("creation_date_time", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWordFavorite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWordFavorite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWordFavorite = new TableInfo("word_favorite", _columnsWordFavorite, _foreignKeysWordFavorite, _indicesWordFavorite);
                final TableInfo _existingWordFavorite = TableInfo.read(_db, "word_favorite");
                if (! _infoWordFavorite.equals(_existingWordFavorite)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_favorite(com.garnero.botany_concise_notes.db.entity.WordFavoriteEntity).\n"
                            + " Expected:\n" + _infoWordFavorite + "\n"
                            + " Found:\n" + _existingWordFavorite);
                }
                // Reached only when all four tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9565497ea5827bd2b357aaf26a9a5ff1", "af186da7a8464c2b6fea0d787265a069");
        // A null name is passed on unchanged to the helper builder, which SQLiteOpenHelper treats
        // as an in-memory database.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A missing context is rejected here, before the factory is touched.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured helper factory must be the framework one.
        final FrameworkSQLiteOpenHelperFactory _factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        // The RoomOpenHelper becomes the callback, so its create, open, migrate and validation
        // steps run whenever the framework helper opens the file.
        return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views that would
        // need linking to base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These four names are the tables created in createAllTables(); a new table needs adding here as well.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "quiz_details","mock_test","mock_test_questions","word_favorite");
    }

    /**
     * Double-checked lazy creation: the volatile field is read without a lock, and only when it is
     * null does the call lock on this and test again, so two threads that both see null still end
     * with one shared object, since the second finds it set inside the lock.
     */
    @Override
    public QuizDao quizDao() {
        if (quizDao != null) {
            return quizDao;
        } else {
            synchronized(this) {
                if(quizDao == null) {
                    // The object stored for the QuizDao type is a QuizDao2, built with this
                    // database.
                    quizDao = new QuizDao2(this);
                }
                return quizDao;
            }
        }
    }

    /**
     * Same lazy pattern as quizDao(), sharing the lock on this, producing a QuestionDao_Impl.
     */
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

    /**
     * Same lazy pattern, producing a MockTestDao_Impl.
     */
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

    /**
     * Same lazy pattern; the method and field are named for word favourites but the object created
     * is an McqDao_Impl.
     */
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
