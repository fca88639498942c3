/*
 * Upgrades a SQLite database by dropping and recreating each table that the schema's version
 * numbers place inside the upgrade range. Rows in those tables are lost, while other tables are
 * left as they are. getName reports the fixed label with the schema's database name.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collection;
import java.util.Map;

public class DbUpgradeHelper extends BaseDatabaseHelper {

    public final TableProvider schema;

    public DbUpgradeHelper(SchemaBuilder context, String databaseName,
                           int databaseVersion, TableProvider schema) {
        super(databaseName, databaseVersion);
        this.schema = schema;
    }

    @Override
    public String getName() {
        return String.format("%s(%s)", "YtkDbHelper", schema.getDatabaseName());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.debug(this, "on upgrade " + oldVersion + " ↗ " + newVersion);
        for (DatabaseTable table : (Collection<DatabaseTable>) ((Map) schema.tableMap).values()) {
            // The range is (oldVersion, newVersion]: going from 3 to 5 rebuilds tables at versions
            // 4 and 5, but not 3 or 6.
            if (table.version > oldVersion && table.version <= newVersion) {
                long beginTime = System.currentTimeMillis();
                // IF EXISTS lets a table that first appears in this range be created without the
                // DROP failing.
                String sql = String.format("DROP TABLE IF EXISTS %s", table.tableName);
                db.execSQL(sql);
                Logger.debug(schema.getDatabaseName(),
                        String.format("drop %s cost %d: %s", table.tableName,
                                System.currentTimeMillis() - beginTime, sql));
                // The create must follow the drop, or it would hit the table that still exists.
                db.execSQL(table.createTableSql());
                Logger.debug(schema.getDatabaseName(), "re-create " + table.tableName);
            }
        }
    }
}
