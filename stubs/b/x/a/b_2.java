// Stand-in for androidx.sqlite's SupportSQLiteDatabase as the app's generated database code
// receives it, under the shrunk name. It only carries the real database, in field b.
package b.x.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class b_2 {
    public final SupportSQLiteDatabase b;

    protected b_2(SupportSQLiteDatabase db) {
        b = db;
    }
}
