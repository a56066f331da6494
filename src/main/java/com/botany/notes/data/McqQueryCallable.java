/*
 * Runs a Room query on McqDao_Impl's database and turns each row into a QuestionRef holding its
 * category_id and question_id as ints, in cursor order. Both column indexes are found by name
 * before any row is read, so the query must return both columns. The cursor is closed in a finally
 * block, even when a lookup throws.
 */
package com.botany.notes.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.botany.notes.data.entity.QuestionRef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Reads the question references of a mock_test_questions query; run again on each invalidation. */
public class McqQueryCallable implements Callable<List<QuestionRef>> {
    public final McqDao_Impl dao;

    public final RoomSQLiteQuery query;

    public McqQueryCallable(McqDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<QuestionRef> call() {
        final Cursor cursor = DBUtil.query(dao.__db, query, false);
        try {
            final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
            // Sized to the row count; an empty result gives an empty list, not null.
            final List<QuestionRef> refs = new ArrayList<QuestionRef>(cursor.getCount());
            while (cursor.moveToNext()) {
                final QuestionRef ref = new QuestionRef();
                ref.categoryId = cursor.getInt(categoryIdIndex);
                ref.questionId = cursor.getInt(questionIdIndex);
                refs.add(ref);
            }
            return refs;
        } finally {
            cursor.close();
        }
    }
}
