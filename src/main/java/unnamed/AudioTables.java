package unnamed;

/**
 * The picbook audio database: one key/value table where AudioNotFoundStore flags the audio urls
 * that were not found. AudioNotFoundStore builds it once, double-checked, and reads its not-found
 * table; the database and table names are this file's own.
 */
public class AudioTables extends TableProvider {
    public static volatile AudioTables instance;
    public static final TableInfo2 audioNotFoundTable = TableProvider.createCookieTableInfo("table_audio_not_found", 1);

    public AudioTables() {
        initTables();
    }

    @Override
    public TableInfo2[] getTableInfos() {
        return new TableInfo2[]{audioNotFoundTable};
    }

    @Override
    public String getDatabaseName() {
        return "ytk_db_audio";
    }
}
