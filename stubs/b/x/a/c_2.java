// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper, under the shrunk name the app's generated
// database code returns. It adds nothing to the real interface.
package b.x.a;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {
}
