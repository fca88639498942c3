/*
 * Base class for one SQLite table. Subclasses describe its columns and primary keys, and this
 * class builds CREATE, DELETE, REPLACE and SELECT statements from them. Builders only return
 * strings. Callers pass those strings to execute, query or queryFirst, which convert bind
 * arguments through the shared helper and log several failures instead of throwing. Rows written
 * through replaceSql also carry an _updated_time column holding the write time in milliseconds,
 * which createTableSql declares.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class DatabaseTable {
    public BaseDatabaseHelper helper;
    public String tableName;
    public int version;

    public DatabaseTable(BaseDatabaseHelper baseDatabaseHelper, int i, String str, int i2) {
        this.helper = baseDatabaseHelper;
        this.tableName = str;
        this.version = i2;
    }

    /**
     * Names in the order replaceSql lists them; the converter's values must follow the same order.
     */
    public abstract String[] getColumnNames();

    /**
     * Each inner array is read as name, type and constraint at indices 0, 1 and 2, so each needs
     * at least three elements.
     */
    public abstract String[][] getColumns();

    public abstract String[] getPrimaryKeys();

    /**
     * Expects a transaction already begun on the writable database. Passing false ends it without
     * marking it successful, so SQLite rolls it back. Errors are logged, not rethrown.
     */
    public void endTransaction(boolean successful) {
        try {
            if (successful) {
                this.helper.getWritableDatabase().setTransactionSuccessful();
            }
            this.helper.getWritableDatabase().endTransaction();
        } catch (Exception e) {
            Logger.error(this, "", e);
        }
    }

    /**
     * Returns an empty list when nothing matches. An exception from rawQuery itself reaches the
     * caller, and the finally block closes the cursor once one exists.
     */
    public <T> List<T> query(String str, RowMapper<T> rowMapper, Object... objArr) {
        BaseDatabaseHelper baseDatabaseHelper = this.helper;
        String[] stringArgs = baseDatabaseHelper.toStringArgs(objArr);
        SQLiteDatabase readableDatabase = baseDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        ArrayList<T> list;
        try {
            cursor = readableDatabase.rawQuery(str, stringArgs);
            list = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    T row;
                    try {
                        row = rowMapper.mapRow(cursor);
                    } catch (Exception e) {
                        Logger.error(baseDatabaseHelper.getName(), "fail to map row", e);
                        row = null;
                    }
                    // Rows that fail to map, or map to null, are skipped.
                    if (row != null) {
                        list.add(row);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Reads only the first row. Returns null when there is no row or mapping that row throws.
     */
    public <T> T queryFirst(String str, RowMapper<T> rowMapper, Object... objArr) {
        BaseDatabaseHelper baseDatabaseHelper = this.helper;
        String[] stringArgs = baseDatabaseHelper.toStringArgs(objArr);
        SQLiteDatabase readableDatabase = baseDatabaseHelper.getReadableDatabase();
        // rawQuery runs outside the try, so a query failure propagates with no cursor to close.
        Cursor rawQuery = readableDatabase.rawQuery(str, stringArgs);
        T result = null;
        try {
            if (rawQuery != null && rawQuery.moveToFirst()) {
                try {
                    result = rowMapper.mapRow(rawQuery);
                } catch (Exception e) {
                    Logger.error(baseDatabaseHelper.getName(), "fail to map row", e);
                }
            }
        } finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
        return result;
    }

    /**
     * Failures are logged and swallowed, so callers cannot tell whether the statement ran.
     */
    public void execute(String str, Object... objArr) {
        BaseDatabaseHelper baseDatabaseHelper = this.helper;
        String[] stringArgs = baseDatabaseHelper.toStringArgs(objArr);
        SQLiteDatabase writableDatabase = baseDatabaseHelper.getWritableDatabase();
        try {
            if (ArrayUtils.isArrayEmpty(stringArgs)) {
                writableDatabase.execSQL(str);
            } else {
                writableDatabase.execSQL(str, stringArgs);
            }
        } catch (Exception e) {
            Logger.error(baseDatabaseHelper, "", e);
        }
    }

    /**
     * Example: columns {id TEXT NOT NULL} and key {id} on table notes give CREATE TABLE IF NOT
     * EXISTS notes (id TEXT NOT NULL,_updated_time INTEGER NOT NULL,PRIMARY KEY (id)). Keys are
     * comma-separated, with no comma after the last one.
     */
    public String createTableSql() {
        StringBuilder sb = new StringBuilder();
        for (String[] strArr : getColumns()) {
            sb.append(String.format("%s %s %s", strArr[0], strArr[1], strArr[2]));
            sb.append(",");
        }
        sb.append(String.format("%s %s %s,", "_updated_time", "INTEGER", "NOT NULL"));
        String[] primaryKeys = getPrimaryKeys();
        sb.append("PRIMARY KEY (");
        for (int i = 0; i < primaryKeys.length; i++) {
            sb.append(primaryKeys[i]);
            if (i != primaryKeys.length - 1) {
                sb.append(",");
            }
        }
        return String.format("CREATE TABLE IF NOT EXISTS %s (%s)", this.tableName, sb.append(")").toString());
    }

    /**
     * The condition text is inserted as is; a blank condition deletes every row.
     */
    public String deleteSql(String str) {
        if (StringUtils.isBlank(str)) {
            return String.format("DELETE FROM %s", this.tableName);
        }
        return String.format("DELETE FROM %s WHERE %s", this.tableName, str);
    }

    /**
     * Example: columns id,name and converter output 'a','b' give REPLACE INTO t
     * (id,name,_updated_time) VALUES ('a','b',<current millis>). The converter output is inserted
     * as is, so it must already be valid SQL values.
     */
    public <T> String replaceSql(T t, StringConverter<T> stringConverter) {
        return String.format("REPLACE INTO %s (%s) VALUES (%s)", this.tableName, StringUtils.join(getColumnNames(), ",") + ",_updated_time", stringConverter.convert(t) + "," + System.currentTimeMillis());
    }

    /**
     * Example: selectSql("*", "a=?", "b DESC", 10) gives SELECT * FROM t WHERE a=? ORDER BY b DESC
     * LIMIT 10. Blank clauses are left out, and a limit of zero or less adds no LIMIT.
     */
    public String selectSql(String str, String str2, String str3, int i) {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotBlank(str2)) {
            sb.append(" WHERE ");
            sb.append(str2);
        }
        if (StringUtils.isNotBlank(str3)) {
            sb.append(" ORDER BY ");
            sb.append(str3);
        }
        if (i > 0) {
            sb.append(" LIMIT ");
            sb.append(i);
        }
        return String.format("SELECT %s FROM %s%s", str, this.tableName, sb.toString());
    }
}
