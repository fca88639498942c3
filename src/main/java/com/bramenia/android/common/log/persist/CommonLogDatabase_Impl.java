/*
 * Opens the SQLite store for log data and hands out its DAO. createOpenHelper wraps a version-1
 * RoomOpenHelper delegate that creates or drops the header and entry tables, runs registered
 * callbacks on create and open, and records the open database. createInvalidationTracker watches
 * both tables, clearAllTables empties them, and getCommonLogDao builds one DAO per database
 * instance on first use.
 */
package com.bramenia.android.common.log.persist;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of CommonLogDatabase (the form Room's compiler writes): the two tables of
 * CommonLogHeaderItem and CommonLogEntry, and the CommonLogDao on them.
 */
public final class CommonLogDatabase_Impl extends CommonLogDatabase {
    public volatile CommonLogDao commonLogDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash string is the same one createAllTables writes into room_master_table, so
        // any schema change must update both places together.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `common_log_header` (`data` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // header_id ties each entry row to a header row's id; no foreign key is declared,
                // so only the code that writes rows keeps that link consistent.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `common_log_entry` (`data` BLOB NOT NULL, `header_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c0a7e1d6b3f24c5e8a9d0b1c2d3e4f50')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `common_log_header`");
                _db.execSQL("DROP TABLE IF EXISTS `common_log_entry`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before the registered
                // callbacks run, so a callback's onOpen can already use the database and trigger
                // change notifications.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Version 1 has no migration.
            }
        }, "c0a7e1d6b3f24c5e8a9d0b1c2d3e4f50", "5e4d3c2b1a0f9e8d7c6b5a4f3e2d1c0b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow or view tables exist; listing both table names lets observers of either table
        // be notified when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "common_log_header", "common_log_entry");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Entries are deleted before headers in one transaction, so a failure leaves both
            // tables as they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `common_log_entry`");
            _db.execSQL("DELETE FROM `common_log_header`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction has ended, so the write-ahead log is
            // checkpointed even if a delete threw; SQLite rejects VACUUM inside a transaction,
            // hence the inTransaction check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CommonLogDao getCommonLogDao() {
        // The volatile read skips the lock once the DAO exists; the second null check inside
        // synchronized makes two racing first calls still create only one DAO.
        if (commonLogDao != null) {
            return commonLogDao;
        } else {
            synchronized (this) {
                if (commonLogDao == null) {
                    commonLogDao = new CommonLogDao(this);
                }
                return commonLogDao;
            }
        }
    }
}
