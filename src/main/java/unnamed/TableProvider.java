/*
 * Base for a database setup in which subclasses list their tables through getTableInfos and name
 * the database through getDatabaseName. initTables builds one DatabaseTable per info by
 * reflection, stores it in tableMap under its table name, and then runs each table's create SQL.
 * getTable and its typed helpers look tables up in that map, so initTables must run first.
 * DbUpgradeHelper receives the highest version among the infos.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class TableProvider {

    /**
     * initTables and getTable cast this to a Map from table name to DatabaseTable.
     */
    public Object tableMap;

    /**
     * 由子类实现
     */
    public abstract TableInfo2[] getTableInfos();
    public abstract String getDatabaseName();

    public TableProvider(Context context) {
        tableMap = context.getContentResolver();
    }

    public TableProvider() {
        tableMap = new HashMap<>();
    }

    public void initTables() {
        String tableSql;

        SchemaBuilder schemaBuilder = new SchemaBuilder();
        TableInfo2[] infos = getTableInfos();
        // The check stops the method before infos[0] is read on an empty list.
        if(ArrayUtils.isArrayEmpty(infos)) {
            throw new RuntimeException("at least 1 tableInfo");
        }
        // the database version is the highest version among the tables
        int version = infos[0].version;
        // Example: versions 1, 3 and 2 give 3.
        for(int i=1; i<infos.length; i++) {
            int v = infos[i].version;
            if(v > version) {
                version = v;
            }
        }
        DatabaseTable table;
        DbUpgradeHelper upgradeHelper = new DbUpgradeHelper(
                schemaBuilder,
                getDatabaseName(), version, this);

        // getTableInfos is called a second time here, so it has to return the same infos it gave
        // for the version scan.
        for(TableInfo2 tableInfo : getTableInfos()) {
            try {
                // Each table class needs a constructor taking (BaseDatabaseHelper, int, String,
                // int), which receives the upgrade helper along with the info's type, name and
                // version.
                table = (DatabaseTable) tableInfo.tableClass.getDeclaredConstructor(BaseDatabaseHelper.class, int.class,
                        String.class, int.class).newInstance(
                        upgradeHelper,
                        tableInfo.tableType, tableInfo.name, tableInfo.version);
            } catch (Exception e) {
                // Any reflection failure is rethrown as a RuntimeException that names the table.
                throw new RuntimeException(
                        StringBuilderFactory.create("cannot instance table: ")
                                .append(tableInfo.name).toString());
            }
            if (table == null) {
                throw new RuntimeException(
                        StringBuilderFactory.create("cannot create table: ")
                                .append(tableInfo.name).toString());
            }
            ((Map) tableMap).put(table.tableName, table);
        }

        // A table with a repeated tableName replaces the earlier one in the map, so only the last
        // one has its SQL run, in the order given by values().
        for (DatabaseTable tb : (Collection<DatabaseTable>) ((Map) tableMap).values()) {
            tableSql = tb.createTableSql();
            Logger.debug(tb.tableName, tableSql);
            tb.execute(tableSql);
        }
    }

    public HashMapEntity getHashMapTable(String tableName) {
        return (HashMapEntity) getTable(tableName, HashMapEntity.class);
    }

    public CookieEntity getCookieTable(String tableName) {
        return (CookieEntity) getTable(tableName, CookieEntity.class);
    }

    /**
     * Throws when the name is unknown, or when the stored table is not expectedType or one of its
     * subclasses.
     */
    public DatabaseTable getTable(String tableName, Class expectedType) {
        DatabaseTable table = (DatabaseTable) ((Map) tableMap).get(tableName);
        if(table == null) {
            throw new RuntimeException("no table: " + tableName);
        }
        if(!expectedType.isAssignableFrom(table.getClass())) {
            throw new RuntimeException("class not match: " + tableName);
        }
        return (DatabaseTable) ((Map) tableMap).get(tableName);
    }

    /**
     * Both factory helpers pass tableType 0 and differ only in the table class.
     */
    public static TableInfo2 createHashMapTableInfo(String name, int version) {
        return new TableInfo2(HashMapEntity.class, 0, name, version);
    }

    public static TableInfo2 createCookieTableInfo(String name, int version) {
        return new TableInfo2(CookieEntity.class, 0, name, version);
    }
}
