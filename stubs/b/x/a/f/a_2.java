// Stand-in for androidx.sqlite's framework database, under the shrunk name the app's generated
// database code casts to before running SQL through its field b (the real database).
package b.x.a.f;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class a_2 extends b.x.a.b_2 {
    public a_2(SupportSQLiteDatabase db) {
        super(db);
    }
}
