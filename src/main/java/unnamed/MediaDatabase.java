/*
 * Describes the database named ytk_db_media and its single table, table_pref_userid. The
 * constructor calls initTables whenever an instance is created.
 */
package unnamed;

public class MediaDatabase extends TableProvider {
    public static MediaDatabase INSTANCE;
    public static TableInfo2 userIdTable = TableProvider.createIeTableInfo("table_pref_userid", 1);

    public MediaDatabase() {
        initTables();
    }

    @Override
    public String getDatabaseName() {
        return "ytk_db_media";
    }

    @Override
    public TableInfo2[] getTableInfos() {
        return new TableInfo2[]{userIdTable};
    }
}
