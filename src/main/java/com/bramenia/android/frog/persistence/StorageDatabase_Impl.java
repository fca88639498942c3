/*
 * Room database implementation with a single table, frog_item, holding blob data with a timestamp
 * and an autoincrement id. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops
 * and validates that schema at version 1. The delegate also runs registered callbacks and starts
 * invalidation tracking on open. clearAllTables empties the table and compacts the file.
 * getStorageDao lazily creates one DAO that shares this database.
 */
package com.bramenia.android.frog.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.FrogDao;
import unnamed.FrogItemDaoImpl;

public final class StorageDatabase_Impl extends StorageDatabase {
    public volatile FrogDao frogItemDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The id column is the autoincrement primary key, and data and timestamp are both
                // required.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `frog_item` (`data` BLOB NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash, which Room checks on open against the
                // first hash passed to RoomOpenHelper below to detect a schema mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '202d12163e828f659036af1e23b64e59')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `frog_item`");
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
                // The database must be stored before the invalidation tracker is initialized and
                // before user onOpen callbacks run, since both may use it.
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
                // Sync triggers for full-text tables are removed before migrations run; this
                // schema declares no such tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // The expected layout mirrors createAllTables: all three columns are not null, and
                // only id has primary key position 1.
                final HashMap<String, TableInfo.Column> _columnsFrogItem = new HashMap<String, TableInfo.Column>(3);
                _columnsFrogItem.put("data", new TableInfo.Column("data", "BLOB", true, 0));
                _columnsFrogItem.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
                _columnsFrogItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFrogItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFrogItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFrogItem = new TableInfo("frog_item", _columnsFrogItem, _foreignKeysFrogItem, _indicesFrogItem);
                final TableInfo _existingFrogItem = TableInfo.read(_db, "frog_item");
                // Any difference in column type, nullability or key position throws, so a
                // migration that left the table in the wrong shape fails while the database is
                // opening.
                if (!_infoFrogItem.equals(_existingFrogItem)) {
                    throw new IllegalStateException("Migration didn't properly handle frog_item(com.bramenia.android.frog.persistence.FrogItem).\n"
                            + " Expected:\n" + _infoFrogItem + "\n"
                            + " Found:\n" + _existingFrogItem);
                }
            }
        }, "202d12163e828f659036af1e23b64e59", "11aa8a2e71d5522b5eb02bc6b10d6635");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no full-text shadow tables and no views, so
        // only frog_item is observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "frog_item");
    }


    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries are allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `frog_item`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even if the delete failed. The full WAL checkpoint
            // writes pending pages back into the database so VACUUM can reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FrogDao getStorageDao() {
        // Double-checked locking on the volatile field: the first read takes no lock, and the
        // second check under the lock ensures only one DAO is created.
        if (frogItemDao != null) {
            return frogItemDao;
        } else {
            synchronized (this) {
                if (frogItemDao == null) {
                    frogItemDao = new FrogItemDaoImpl(this);
                }
                return frogItemDao;
            }
        }
    }
}
