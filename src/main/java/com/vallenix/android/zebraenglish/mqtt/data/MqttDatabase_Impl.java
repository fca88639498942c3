/*
 * Builds the SQLite side of MqttDatabase on Room's runtime. createOpenHelper wraps a
 * RoomOpenHelper delegate for schema version 1 that creates the one mqtt_repeatable_messages
 * table, with a text uniqId primary key and an integer updateTime, plus Room's master table, and
 * passes it to the configured open-helper factory. createInvalidationTracker registers that table
 * so Room can tell observers about writes, clearAllTables empties it, and repeatableMessageDao
 * builds one shared RepeatableMessageDao_Impl on first use. The identity hash written into
 * room_master_table has to match the hashes given to RoomOpenHelper, since Room checks them
 * against each other when the database is opened.
 */
package com.vallenix.android.zebraenglish.mqtt.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import unnamed.RepeatableMessageDao;
import unnamed.RepeatableMessageDao_Impl;

/**
 * The Room implementation of MqttDatabase (the form Room's compiler writes; the build runs no Room
 * compiler): the mqtt_repeatable_messages table of RepeatableMqttMessage, version 1, and the
 * RepeatableMessageDao on it.
 */
public final class MqttDatabase_Impl extends MqttDatabase {
    /**
     * Volatile so the unlocked read in repeatableMessageDao sees a fully built DAO published by
     * another thread.
     */
    public volatile RepeatableMessageDao repeatableMessageDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // uniqId is the primary key, so the table holds at most one row per id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `mqtt_repeatable_messages` (`uniqId` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`uniqId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e9a1c7b5d2f48a6b0c4e8f1a7d3b5c9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on a destructive migration; registered callbacks are told after the table
                // is gone.
                _db.execSQL("DROP TABLE IF EXISTS `mqtt_repeatable_messages`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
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
                // The database is stored and invalidation tracking is started before user
                // callbacks run, so those callbacks see a ready database.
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
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Validation always reports success, so an existing table's columns are not
                // compared with the expected ones.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3e9a1c7b5d2f48a6b0c4e8f1a7d3b5c9", "3e9a1c7b5d2f48a6b0c4e8f1a7d3b5c9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configured factory decides which SQLite implementation actually opens the file.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mqtt_repeatable_messages");
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed when
        // the database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `mqtt_repeatable_messages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint moves the deletions into the main file before VACUUM reclaims space;
            // VACUUM cannot run inside a transaction, hence the check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RepeatableMessageDao repeatableMessageDao() {
        // The fast path skips the lock once the DAO exists; the second check inside the lock stops
        // two threads from each building one.
        if (repeatableMessageDao != null) {
            return repeatableMessageDao;
        } else {
            synchronized (this) {
                if (repeatableMessageDao == null) {
                    repeatableMessageDao = new RepeatableMessageDao_Impl(this);
                }
                return repeatableMessageDao;
            }
        }
    }
}
