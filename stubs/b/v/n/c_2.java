// Stand-in for Room's TableInfo and its Column / ForeignKey / Index, under the shrunk names the
// app's generated database code uses to check the schema. Each wraps a real one rather than
// subclassing it: the real Column.equals compares getClass(), so a subclass would never equal the
// Column read from the database.
package b.v.n;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class c_2 {
    public final TableInfo a;

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d> indices) {
        final Map<String, TableInfo.Column> realColumns = new HashMap<String, TableInfo.Column>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().a);
        }
        final Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<TableInfo.ForeignKey>();
        for (b_2 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.a);
        }
        final Set<TableInfo.Index> realIndices = new HashSet<TableInfo.Index>();
        for (d index : indices) {
            realIndices.add(index.a);
        }
        a = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    private c_2(TableInfo info) {
        a = info;
    }

    /** read: the table as it is in the database. */
    public static c_2 a(b.x.a.b_2 db, String tableName) {
        return new c_2(TableInfo.read(db.b, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && a.equals(((c_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    /** Column */
    public static class a_2 {
        public final TableInfo.Column a;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition,
                   String defaultValue, int createdFrom) {
            a = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** ForeignKey */
    public static class b_2 {
        public final TableInfo.ForeignKey a;

        public b_2(String referenceTable, String onDelete, String onUpdate,
                   List<String> columnNames, List<String> referenceColumnNames) {
            a = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    /** Index */
    public static class d {
        public final TableInfo.Index a;

        public d(String name, boolean unique, List<String> columns) {
            a = new TableInfo.Index(name, unique, columns);
        }
    }
}
