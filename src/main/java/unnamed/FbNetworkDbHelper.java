/*
 * Lazily created singleton TableProvider for the database named db_fb_network, whose table list
 * holds only the CookieEntity table, defined in the static initializer.
 */
package unnamed;

public class FbNetworkDbHelper extends TableProvider {

    public static TableInfo2 cookieTable;
    public static FbNetworkDbHelper instance;

    static {
        // Built once when the class loads and shared by every instance through getTableInfos.
        cookieTable = new TableInfo2(CookieEntity.class, 1, "table_cookie", 1);
    }

    public static FbNetworkDbHelper getInstance() {
        // The second null test, made inside the lock, stops two threads that both saw null from
        // each building an instance.
        if (instance == null) {
            synchronized (FbNetworkDbHelper.class) {
                if (instance == null) {
                    instance = new FbNetworkDbHelper();
                }
            }
        }
        return instance;
    }

    public FbNetworkDbHelper() {
        // initTables runs during construction, so the table list must already be usable before the
        // constructor finishes.
        initTables();
    }

    @Override
    public TableInfo2[] getTableInfos() {
        return new TableInfo2[]{cookieTable};
    }

    @Override
    public String getDatabaseName() {
        return "db_fb_network";
    }

}
