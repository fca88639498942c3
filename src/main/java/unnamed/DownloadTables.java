/*
 * Declares the single task table of the offline download database and looks tables up by name. A
 * shared instance is built when the class loads.
 */
package unnamed;

/**
 * The offline downloads' database: one PrefIdTable of task records, created on first use.
 */
public class DownloadTables extends TableProvider {
    public static final TableInfo2 taskTableInfo = new TableInfo2(PrefIdTable.class, 0, "offline_download_task", 1);
    /**
     * Comes after taskTableInfo in field order, so that static is already set when this
     * constructor runs.
     */
    public static final DownloadTables tableProvider = new DownloadTables();

    public DownloadTables() {
        super();
        initTables();
    }

    public PrefIdTable getPrefIdTable(String tableName) {
        return (PrefIdTable) getTable(tableName, PrefIdTable.class);
    }

    @Override
    public TableInfo2[] getTableInfos() {
        return new TableInfo2[]{taskTableInfo};
    }

    @Override
    public String getDatabaseName() {
        return "db_offline_download";
    }
}
