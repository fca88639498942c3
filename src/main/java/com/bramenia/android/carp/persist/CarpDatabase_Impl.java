/*
 * Opens the carp SQLite database through Room and hands out its single DAO. The open-helper
 * delegate, at schema version 2, does the following: it creates the header and entry tables and
 * the master table, passes create and open events to the registered callbacks, and on open stores
 * the database and sets up invalidation tracking. clearAllTables empties both tables in one
 * transaction, then checkpoints and vacuums the file. carpDao builds one CarpDao on first use and
 * returns it after that.
 */
package com.bramenia.android.carp.persist;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import unnamed.CarpDao;
import java.util.Set;

/**
 * The Room implementation of CarpDatabase (the form Room's compiler writes; the build runs no Room
 * compiler): the carp_header and carp_entry tables that CarpDao's statements use, and the CarpDao
 * on them. Version 2, as CarpDatabase declares; CarpPersister adds the 1 to 2 migration.
 */
public final class CarpDatabase_Impl extends CarpDatabase {
    /**
     * Volatile so the unlocked read in carpDao sees a DAO fully published by the thread that
     * created it.
     */
    public volatile CarpDao carpDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `carp_header` (`data` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // header_id is a plain integer with no foreign key, so the database does not check
                // that a matching carp_header row exists. AUTOINCREMENT keeps SQLite from reusing
                // ids of deleted rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `carp_entry` (`data` BLOB NOT NULL, `header_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row. The same hash is passed to the open
                // helper below, which compares it with the stored one when the database is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d2f4b9a61c84e03a5b7c9d1e2f30a46')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `carp_header`");
                _db.execSQL("DROP TABLE IF EXISTS `carp_entry`");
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
                mDatabase = _db;
                // Runs before the registered callbacks, so they receive a database whose
                // invalidation tracking is already set up.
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
                // The 1 to 2 migration changes no table.
            }
        }, "7d2f4b9a61c84e03a5b7c9d1e2f30a46", "7d2f4b9a61c84e03a5b7c9d1e2f30a46");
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
        // Only these two tables are tracked. With no views or shadow tables, both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "carp_header", "carp_entry");
    }

    @Override
    public void clearAllTables() {
        // Rejects a call from the main thread unless main-thread queries were allowed, since the
        // deletes and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Entries go before headers inside one transaction, so a failure part way through
            // leaves both tables as they were.
            _db.execSQL("DELETE FROM `carp_entry`");
            _db.execSQL("DELETE FROM `carp_header`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run even when the deletes fail. VACUUM is skipped while a
            // transaction is still open, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CarpDao carpDao() {
        // Double-checked locking: once the DAO exists the lock is skipped, and the second check
        // inside the lock keeps two threads from each creating one.
        if (carpDao != null) {
            return carpDao;
        } else {
            synchronized (this) {
                if (carpDao == null) {
                    carpDao = new CarpDao(this);
                }
                return carpDao;
            }
        }
    }
}
