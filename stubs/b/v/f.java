// Stand-in for Room's InvalidationTracker, under the shrunk name the app's generated database code
// builds. All the tracking is the real tracker's; this only gives it the short name.
package b.v;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class f extends InvalidationTracker {
    public f(RoomDatabase database, Map<String, String> shadowTablesMap,
             Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
