/*
 * Stores per-id preference key/value rows in a table keyed by id plus key and exposes writes
 * through a SharedPreferences.Editor. The editor acts only after rowId is moved off -1. Puts run
 * replace statements built by rowFormatter, remove deletes by id and key, and clear deletes by id.
 * commit ends the transaction and resets rowId to -1.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.Set;

public class PrefIdTable extends DatabaseTable {
    static final String TAG = "PrefIdTable";
    public PrefEditor editor;
    public RowMapper<String> stringReader;
    public RowMapper<String> altStringReader;
    public StringConverter<CodedException> rowFormatter;

    /**
     * Each row gives a column's name, SQL type and constraint; the static block copies the first
     * entry of each row into columnNames.
     */
    public static final String[][] columns = {
            {"id", "INTEGER", "NOT NULL"},
            {"key", "TEXT", "NOT NULL"},
            {"value", "TEXT", "NOT NULL"}
    };
    public static final String[] columnNames;
    static {
        columnNames = new String[columns.length];
        for (int i = 0; i < columns.length; i++)
            columnNames[i] = columns[i][0];
    }
    /**
     * Composite key, so one id holds many keys and the same key can repeat across ids.
     */
    public static final String[] primaryKeys = { "id", "key" };

    public PrefIdTable(BaseDatabaseHelper dbHelper, int version, String name, int keyType) {
        super(dbHelper, version, name, keyType);
        // Renders a record as the values of a statement; code 3, key a'b and value x give 3,
        // 'a''b','x', and %d fails at runtime unless code is an integral number.
        rowFormatter = new StringConverter<CodedException>() {
            @Override
            public String convert(CodedException record) {
                return String.format("%d, '%s','%s'",
                        record.code, escapeSqlLiteral(record.key), escapeSqlLiteral(record.value));
            }
        };
        stringReader = new RowMapper<String>() {
            @Override
            public String mapRow(Cursor c) throws Exception {
                return c.getString(0);
            }
        };
        altStringReader = new RowMapper<String>() {
            @Override
            public String mapRow(Cursor c) throws Exception {
                return c.getString(0);
            }
        };

        // A single editor per table, so its rowId is shared by every caller of this table.
        editor = new PrefEditor();

    }

    @Override
    public String[] getPrimaryKeys() {
        return primaryKeys;
    }

    @Override
    public String[][] getColumns() {
        return columns;
    }

    @Override
    public String[] getColumnNames() {
        return columnNames;
    }

    public class PrefEditor implements SharedPreferences.Editor {
        /**
         * -1 means no id is selected; while it holds, the methods that check it return this
         * without touching the table.
         */
        public int rowId = -1;

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            if (rowId==-1)
                return this;

            // A null value deletes the key instead of storing it, so no row ever holds a null
            // value.
            if (value != null)
                insertPref(PrefIdTable.this, new CodedException(rowId, key, value));
            else
                removeKey(PrefIdTable.this, rowId, key);

            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            if (rowId==-1)
                return this;

            return null;
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            if (rowId==-1)
                return this;
            insertPref(PrefIdTable.this, new CodedException(rowId, key, value));
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            if (rowId==-1)
                return this;
            insertPref(PrefIdTable.this, new CodedException(rowId, key, value));
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            return null;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            if (rowId==-1)
                return this;
            insertPref(PrefIdTable.this, new CodedException(rowId, key, value));
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            if (rowId==-1)
                return this;
            removeKey(PrefIdTable.this, rowId, key);
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            if (rowId==-1)
                return this;

            // Deletes every key of the current id through a bound parameter and leaves rowId set,
            // so puts can follow.
            String deleteFormat = deleteSql(String.format(
                    "%s=?", "id"));
            Logger3.logDebug(TAG, deleteFormat + " " + rowId);
            execute(deleteFormat, rowId);

            return this;
        }

        @Override
        public boolean commit() {
            // Ends the open transaction with true, reports true in every case, and resets rowId so
            // later edits are ignored until a new id is set.
            endTransaction(true);
            rowId = -1;
            return true;
        }

        @Override
        public void apply() {

        }
    }

    /**
     * Matches one row by id then key, both bound as parameters in that order.
     */
    public static String primaryKeyWhere() {
        return String.format("%s=? AND %s=?",
                new Object[]{"id", "key"});
    }

    // Doubles single quotes so the text stays inside its SQL string literal
    private static String escapeSqlLiteral(Object text) {
        return String.valueOf(text).replace("'", "''");
    }

    /**
     * The statement is run without bound parameters, which is why rowFormatter escapes quotes in
     * key and value.
     */
    public static void insertPref(PrefIdTable prefIdTable, CodedException codedException) {
        String insertSql = prefIdTable.replaceSql(codedException, prefIdTable.rowFormatter);
        Logger3.logDebug(TAG, insertSql);
        prefIdTable.execute(insertSql);
    }
    /**
     * Binds rowId then key to match the placeholder order of primaryKeyWhere.
     */
    public static void removeKey(PrefIdTable prefIdTable, int rowId, String key) {
        String deleteFormat = prefIdTable.deleteSql(primaryKeyWhere());
        Logger3.logDebug(TAG, deleteFormat + " " + rowId + ":" + key);
        prefIdTable.execute(deleteFormat, rowId, key);
    }
}
