// Stand-in for Room's DatabaseConfiguration, under the shrunk name the app's generated database
// code reads. It only lifts the three values that code reads into short fields and keeps the real
// configuration for the real RoomOpenHelper.
package b.v;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class a_2 {
    public final SupportSQLiteOpenHelper.Factory a;

    public final Context b;

    public final String c;

    public final DatabaseConfiguration d;

    public a_2(DatabaseConfiguration configuration) {
        a = configuration.sqliteOpenHelperFactory;
        b = configuration.context;
        c = configuration.name;
        d = configuration;
    }
}
