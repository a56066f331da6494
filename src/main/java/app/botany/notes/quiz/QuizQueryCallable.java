/*
 * Runs a Room query on QuizDao2's database and maps every returned row into a new QuizSummary,
 * keeping cursor order. The eleven column indexes are resolved by name once, before the loop, so
 * any query passed in must return all of those columns; extra columns are ignored. The finally
 * block closes the cursor whether reading succeeds or throws.
 */
package app.botany.notes.quiz;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads the rows of a score-list query into QuizSummary objects; run again on each invalidation. */
public class QuizQueryCallable implements Callable<List<QuizSummary>> {
    /**
     * Only its database field is used; the query runs against that database.
     */
    public final QuizDao2 dao;

    /**
     * Kept and rerun on every call, so each call reads the same bound arguments.
     */
    public final RoomSQLiteQuery query;

    public QuizQueryCallable(QuizDao2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<QuizSummary> call() {
        final Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column, so a
            // query lacking any of the eleven fails before any row is read.
            final int catId = CursorUtil.getColumnIndexOrThrow(cursor, "cat_id");
            final int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int quizType = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_type");
            final int score = CursorUtil.getColumnIndexOrThrow(cursor, "score");
            final int percentage = CursorUtil.getColumnIndexOrThrow(cursor, "percentage");
            final int numberOfQuestions = CursorUtil.getColumnIndexOrThrow(cursor, "number_of_questions");
            final int quizStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_start_date_time");
            final int best = CursorUtil.getColumnIndexOrThrow(cursor, "best");
            final int goldCups = CursorUtil.getColumnIndexOrThrow(cursor, "gold_cups");
            final int silverCups = CursorUtil.getColumnIndexOrThrow(cursor, "silver_cups");
            final int bronzeCups = CursorUtil.getColumnIndexOrThrow(cursor, "bronze_cups");
            // Sized to the row count so the list does not grow while reading.
            final List<QuizSummary> summaries = new ArrayList<QuizSummary>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A new object per row, so each list element is a distinct instance.
                final QuizSummary summary = new QuizSummary();
                summary.catId = cursor.getInt(catId);
                summary.title = cursor.getString(title);
                summary.quizType = cursor.getString(quizType);
                // score and percentage are read as doubles and the counts as ints, each by the
                // index found above.
                summary.score = cursor.getDouble(score);
                summary.percentage = cursor.getDouble(percentage);
                summary.numberOfQuestions = cursor.getInt(numberOfQuestions);
                summary.quizStartDateTime = cursor.getString(quizStartDateTime);
                summary.best = cursor.getInt(best);
                summary.goldCups = cursor.getInt(goldCups);
                summary.silverCups = cursor.getInt(silverCups);
                summary.bronzeCups = cursor.getInt(bronzeCups);
                summaries.add(summary);
            }
            // An empty result gives an empty list, not null.
            return summaries;
        } finally {
            // The cursor is closed before the list is returned; the summaries hold the values
            // already read, not the cursor.
            cursor.close();
        }
    }
}
