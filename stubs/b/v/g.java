// Stand-in for Room's RoomOpenHelper and its Delegate / ValidationResult, under the shrunk names
// the app's generated database code uses. The real helper does the create / migrate / identity
// checks; the delegate here maps its callbacks onto the short-named methods the app overrides.
package b.v;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class g extends RoomOpenHelper {
    // Inside g the simple name a_2 is the nested delegate, so the configuration is named in full.
    public g(b.v.a_2 configuration, g.a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.d, delegate, identityHash, legacyHash);
    }

    /** Delegate: a = createAllTables, b = dropAllTables, c = onCreate, d = onOpen,
     *  e = onPostMigrate, f = onPreMigrate, g = onValidateSchema. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(b.x.a.b_2 db);

        public abstract void b(b.x.a.b_2 db);

        public abstract void c(b.x.a.b_2 db);

        public abstract void d(b.x.a.b_2 db);

        public abstract void e(b.x.a.b_2 db);

        public abstract void f(b.x.a.b_2 db);

        public abstract g.b_2 g(b.x.a.b_2 db);

        // The app's callbacks take the database under its shrunk type, so each real one is wrapped.
        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            a(new b.x.a.f.a_2(db));
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            b(new b.x.a.f.a_2(db));
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            c(new b.x.a.f.a_2(db));
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            d(new b.x.a.f.a_2(db));
        }

        @Override
        protected void onPostMigrate(SupportSQLiteDatabase db) {
            e(new b.x.a.f.a_2(db));
        }

        @Override
        protected void onPreMigrate(SupportSQLiteDatabase db) {
            f(new b.x.a.f.a_2(db));
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new b.x.a.f.a_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
