/*
 * Typed settings are stored as text rows keyed by name. Longs and booleans are written with
 * String.valueOf and parsed back on read, a missing row yields the caller's default, and putting
 * null deletes the row. Single puts run at once, while Editor queues its changes and runs them
 * inside one transaction on commit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A key/value preference table of a TableProvider database (one row a key); the stores read and write it
 * through ConfigReader.
 */
public class CookieEntity extends DatabaseTable {
    public static final String[][] columns = {
            {"key", "TEXT", "NOT NULL"},
            {"value", "TEXT", "NOT NULL"}
    };
    public static final String[] columnNames = {"key", "value"};
    public static final String[] primaryKeys = {"key"};

    /**
     * Column 0 is the value, because getString selects only the value column.
     */
    public final RowMapper<String> valueReader = cursor -> cursor.getString(0);
    public final RowMapper<BaseError> rowMapper = cursor -> new BaseError(cursor.getString(0), cursor.getString(1));

    public CookieEntity(BaseDatabaseHelper helper, int type, String name, int version) {
        super(helper, type, name, version);
    }

    @Override
    public String[] getColumnNames() {
        return columnNames;
    }

    @Override
    public String[][] getColumns() {
        return columns;
    }

    @Override
    public String[] getPrimaryKeys() {
        return primaryKeys;
    }

    public String getString(String key, String defaultValue) {
        // Only the value column of at most one row matching the key is read; when no row matches,
        // the caller's default is returned.
        String value = queryFirst(selectSql("value", "key=?", null, 1), valueReader, key);
        return value == null ? defaultValue : value;
    }

    public long getLong(String key, long defaultValue) {
        String value = getString(key, null);
        // Stored "42" returns 42; stored text that is not a number makes Long.parseLong throw
        // NumberFormatException rather than return the default.
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = getString(key, null);
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other stored
        // text gives false, not the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public void putString(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        // With key as the primary key, REPLACE INTO overwrites a key's earlier row instead of
        // adding a second one, and records the write time.
        execute("REPLACE INTO " + tableName + " (key,value,_updated_time) VALUES (?,?,?)", key, value, System.currentTimeMillis());
    }

    public void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    public void remove(String key) {
        execute(deleteSql("key=?"), key);
    }

    public boolean contains(String key) {
        return getString(key, null) != null;
    }

    public Editor edit() {
        return new Editor();
    }

    /**
     * Changes to the table that are written together, in one transaction, on commit.
     */
    public class Editor {
        private final List<Runnable> changes = new ArrayList<>();

        public Editor putString(String key, String value) {
            changes.add(() -> CookieEntity.this.putString(key, value));
            return this;
        }

        public Editor remove(String key) {
            changes.add(() -> CookieEntity.this.remove(key));
            return this;
        }

        public Editor clear() {
            // Changes run in the order they were queued, so clear() then putString("a", "1") in
            // one commit leaves only the row for a.
            changes.add(() -> execute(deleteSql(null)));
            return this;
        }

        public boolean commit() {
            helper.getWritableDatabase().beginTransaction();
            boolean done = false;
            // done becomes true only after every queued change has run, so endTransaction learns
            // whether the batch finished. A throwing change propagates out of commit, so commit
            // either returns true or throws.
            try {
                for (Runnable change : changes) {
                    change.run();
                }
                done = true;
            } finally {
                endTransaction(done);
            }
            return done;
        }
    }

}
