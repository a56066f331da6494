package app.botany.notes.quiz;

import androidx.room.RoomSQLiteQuery;

/** The mock-test score list: its query has the same columns, so the reading is the same. */
public class MockQuizQueryCallable extends QuizQueryCallable {
    public MockQuizQueryCallable(QuizDao2 dao, RoomSQLiteQuery query) {
        super(dao, query);
    }
}
