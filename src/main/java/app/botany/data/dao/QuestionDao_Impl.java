/*
 * Keeps the RoomDatabase it was built with in a public final field and adds nothing else.
 */
package app.botany.data.dao;

import androidx.room.RoomDatabase;

public final class QuestionDao_Impl implements QuestionDao {
    public final RoomDatabase __db;

    public QuestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
