/*
 * Keeps the RoomDatabase it was built with in a public final field and adds nothing else.
 */
package app.botany.data.dao;

import androidx.room.RoomDatabase;

public final class MockTestDao_Impl implements MockTestDao {
    public final RoomDatabase __db;

    public MockTestDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
