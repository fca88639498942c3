/*
 * Lazily created singleton TableProvider for the database "ytk_db_frog", whose only table is
 * frogTable. That table is built from CookieEntity under the name "table_frog", and the
 * constructor calls initTables.
 */
package unnamed;

public class FrogDatabase extends TableProvider {
    public static TableInfo2 frogTable;
    public static FrogDatabase instance;

    static {
        frogTable = new TableInfo2(CookieEntity.class, 0, "table_frog", 2);
    }

    public FrogDatabase() {
        initTables();
    }

    /**
     * Checks once without the lock and again inside it, so only the first caller creates the
     * instance.
     */
    public static FrogDatabase getInstance() {
        if (instance == null) {
            synchronized (FrogDatabase.class) {
                if (instance == null) {
                    instance = new FrogDatabase();
                }
            }
        }
        return instance;
    }

    @Override
    public TableInfo2[] getTableInfos() {
        return new TableInfo2[]{frogTable};
    }

    @Override
    public String getDatabaseName() {
        return "ytk_db_frog";
    }
}
