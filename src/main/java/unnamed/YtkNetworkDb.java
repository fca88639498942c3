/*
 * Declares a database named ytk_db_network with a single table, table_pref_common, built by
 * TableProvider.createLeTableInfo with argument 1. The static table info exists before any
 * constructor runs, so initTables can see it.
 */
package unnamed;

public class YtkNetworkDb extends TableProvider {
    public static YtkNetworkDb instance;
    public static TableInfo2 commonTable = TableProvider.createLeTableInfo("table_pref_common", 1);

    public YtkNetworkDb() {
        initTables();
    }

    @Override
    public TableInfo2[] getTableInfos() {
        // Returns a new one-element array on each call, so callers cannot alter a shared array.
        return new TableInfo2[]{commonTable};
    }

    @Override
    public String getDatabaseName() {
        return "ytk_db_network";
    }
}
