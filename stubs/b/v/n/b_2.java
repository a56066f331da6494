// Stand-in for Room's DBUtil, under the shrunk name the app's generated database code calls.
// It hands on to the real DBUtil.
package b.v.n;

import androidx.room.util.DBUtil;

public class b_2 {
    /** dropFtsSyncTriggers */
    public static void a(b.x.a.b_2 db) {
        DBUtil.dropFtsSyncTriggers(db.b);
    }
}
