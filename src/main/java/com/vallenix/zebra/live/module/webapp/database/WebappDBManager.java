/*
 * Stores string key-value pairs for web pages in one SQLite database, using a separate two-column
 * table for each name, created on demand. One shared WebappDBManager wraps a WebAppSQLiteHelper.
 * Callers build a per-user table name with getTableName, call createTable, and then read, write
 * and delete by key. Table names are quoted before they reach SQL, and the list forms of put and
 * deleteValues each run in one transaction.
 */
package com.vallenix.zebra.live.module.webapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.vallenix.zebra.live.LiveAndroid;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringValidator;

public class WebappDBManager {

    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_VALUE = "value";

    private WebAppSQLiteHelper webappSQLHelper;

    /**
     * onCreate makes no tables because createTable adds each one on demand. onUpgrade does
     * nothing, so raising the version leaves existing tables as they are.
     */
    public static class WebAppSQLiteHelper extends SQLiteOpenHelper {
        public static final String DATABASE_NAME = "webapp_db";
        public static final int DATABASE_VERSION = 1;

        public WebAppSQLiteHelper(Context context) {
            this(context, DATABASE_NAME, DATABASE_VERSION);
        }

        public WebAppSQLiteHelper(Context context, String dbName, int version) {
            super(context, dbName, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
            // 暂时不需要创建表，因为用的时候再建
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        }
    }

    /**
     * Appends an underscore and the current user id, so "notes" for user 42 gives "notes_42" and
     * each user's data sits in its own table.
     */
    public static String getTableName(String testTableName) {
        return testTableName + "_" + LiveAndroid.getSupports().getUserId();
    }

    private static WebappDBManager webappDBManager;

    public static WebappDBManager getWebappDBManager() {
        if (webappDBManager == null) {
            synchronized (WebappDBManager.class) {
                if (webappDBManager == null) {
                    webappDBManager = new WebappDBManager();
                }
            }
        }
        return webappDBManager;
    }

    /**
     * Opens the helper with the application context that LiveAndroid holds.
     */
    private WebappDBManager() {
        webappSQLHelper = new WebAppSQLiteHelper(LiveAndroid.getApplication());
    }

    /**
     * Names rejected by StringValidator are silently skipped. The key column is the primary key,
     * which put relies on to overwrite an existing key.
     */
    public void createTable(String tableName) {
        if (!StringValidator.isValid(tableName)) {
            return;
        }
        final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS %s (%s VARCHAR PRIMARY KEY, %s TEXT)";
        String s = String.format(CREATE_TABLE, quoteIdentifier(tableName), COLUMN_KEY, COLUMN_VALUE);

        SQLiteDatabase mSQLiteDatabase = webappSQLHelper.getWritableDatabase();
        mSQLiteDatabase.execSQL(s);
    }

    public void dropTable(String tableName) {
        SQLiteDatabase mSQLiteDatabase = webappSQLHelper.getWritableDatabase();
        mSQLiteDatabase.execSQL("DROP TABLE IF EXISTS " + quoteIdentifier(tableName));
    }

    /**
     * Wraps the name in double quotes and doubles any quote inside it, so a"b becomes "a""b" and
     * SQL reads the name as one identifier. null is returned unchanged.
     */
    private static String quoteIdentifier(String name) {
        if (name == null) {
            return null;
        }
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    /**
     * All keys are removed in one transaction. If any delete throws, endTransaction runs without
     * setTransactionSuccessful and every deletion is rolled back.
     */
    public void deleteValues(String tableName, List<String> keyList) {
        SQLiteDatabase mSQLiteDatabase = webappSQLHelper.getWritableDatabase();
        mSQLiteDatabase.beginTransaction();
        try {
            for (String k : keyList) {
                String s = String.format("delete from %s where %s=?",
                        quoteIdentifier(tableName), COLUMN_KEY);
                mSQLiteDatabase.execSQL(s, new Object[]{k});
            }
            mSQLiteDatabase.setTransactionSuccessful();
        } finally {
            mSQLiteDatabase.endTransaction();
        }
    }

    /**
     * A missing key comes back with an empty value, so the result has one entry per requested key,
     * in the same order.
     */
    public List<KeyValue> get(String tableName, List<String> keyList) {
        ArrayList<KeyValue> list = new ArrayList<>();
        for (String key : keyList) {
            KeyValue keyValue = get(tableName, key);
            if (keyValue == null) {
                keyValue = new KeyValue(key, "");
            }
            list.add(keyValue);
        }
        return list;
    }

    /**
     * Each single put writes through the same helper inside this transaction, so an exception in
     * any of them rolls them all back.
     */
    public void put(String tableName, List<KeyValue> keyValues) {
        SQLiteDatabase mSQLiteDatabase = webappSQLHelper.getWritableDatabase();
        mSQLiteDatabase.beginTransaction();
        try {
            for (KeyValue keyValue : keyValues) {
                put(tableName, keyValue.getKey(), keyValue.getValue());
            }
            mSQLiteDatabase.setTransactionSuccessful();
        } finally {
            mSQLiteDatabase.endTransaction();
        }
    }

    /**
     * Returns null when no row matches. The key is the primary key, so at most one row is read.
     */
    public KeyValue get(String tableName, String key) {
        SQLiteDatabase mSQLiteDatabase = webappSQLHelper.getWritableDatabase();
        Cursor cursor = null;
        KeyValue keyValue = null;
        try {
            cursor = mSQLiteDatabase.query(quoteIdentifier(tableName), null,
                    COLUMN_KEY + "=?", new String[]{key}, null, null, null, null);
            while (cursor.moveToNext()) {
                String k = cursor.getString(cursor.getColumnIndex(COLUMN_KEY));
                String value = cursor.getString(cursor.getColumnIndex(COLUMN_VALUE));
                keyValue = new KeyValue(k, value);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return keyValue;
    }

    /**
     * CONFLICT_REPLACE overwrites the row for an existing key instead of failing.
     */
    private void put(String tableName, String key, String value) {
        SQLiteDatabase mSQLiteDatabase = webappSQLHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, key);
        values.put(COLUMN_VALUE, value);
        mSQLiteDatabase.insertWithOnConflict(quoteIdentifier(tableName), null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
