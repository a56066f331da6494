/*
 * Keeps the RoomDatabase it was built with; McqQueryCallable runs its question query on __db.
 */
package com.botany.notes.data;

import androidx.room.RoomDatabase;

public final class McqDao_Impl implements McqDao {
    public final RoomDatabase __db;

    public McqDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
