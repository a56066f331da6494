// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelperFactory, under the shrunk name the app's
// generated database code expects in its configuration. The real factory is final, so this
// implements the factory interface and hands on to it.
package b.x.a.f;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class d implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return factory.create(configuration);
    }
}
