/*
 * Keeps log records in two Room tables, a header table and an entry table whose header_id points
 * at a header row. insertWithEntries inserts the header first, stamps its generated id on each
 * entry, then inserts the entries; insertPairs wraps that in one outer transaction.
 * queryHeadersWithEntries joins entries to their headers and regroups the flat rows per header.
 * delete and deleteEntriesBefore both end with deleteOrphanHeaders, so a header whose last entry
 * is gone is removed as well.
 */
package com.bramenia.android.common.log.persist;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import unnamed.BatchDao;
import unnamed.CommonLogEntry;
import unnamed.CommonLogHeaderItem;
import unnamed.HeaderAndEntry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommonLogDao extends BatchDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CommonLogHeaderItem> headerInserter;
    public final EntityInsertionAdapter<CommonLogEntry> entryInserter;
    /**
     * Compiled once and reused through acquire/release, unlike the per-call statement built in
     * deleteEntries.
     */
    public final SharedSQLiteStatement deleteOrphanHeadersStatement;
    public final SharedSQLiteStatement deleteEntriesStatement;

    public CommonLogDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.headerInserter = new EntityInsertionAdapter<CommonLogHeaderItem>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, CommonLogHeaderItem item) {
                byte[] data = item.data;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, data);
                }
                statement.bindLong(2, item.rowId);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL so SQLite assigns a fresh id; a
                // nonzero id together with OR REPLACE overwrites the header row that has that id.
                return "INSERT OR REPLACE INTO `common_log_header`(`data`,`id`) VALUES (?,nullif(?, 0))";
            }
        };
        this.entryInserter = new EntityInsertionAdapter<CommonLogEntry>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, CommonLogEntry entry) {
                byte[] data = entry.data;
                if (data == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, data);
                }
                statement.bindLong(2, entry.headerId);
                statement.bindLong(3, entry.entryId);
                statement.bindLong(4, entry.timestamp);
            }

            @Override
            public String createQuery() {
                // Column order must match the bind indexes above (data 1, header_id 2, id 3,
                // timestamp 4); an entryId of 0 becomes NULL, so the entry gets a new id.
                return "INSERT OR REPLACE INTO `common_log_entry`(`data`,`header_id`,`id`,`timestamp`) VALUES (?,?,nullif(?, 0),?)";
            }
        };
        this.deleteOrphanHeadersStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The LEFT JOIN leaves entryId NULL only for headers no entry points at; with
                // headers 1 and 2 and entries only under 1, header 2 is deleted.
                return "\n        DELETE FROM common_log_header WHERE id IN\n            (SELECT headerId FROM\n                (SELECT header.id as headerId, entry.id as entryId\n                    FROM common_log_header as header\n                        LEFT JOIN common_log_entry as entry ON header.id = entry.header_id\n                    WHERE entryId IS NULL))\n    ";
            }
        };
        this.deleteEntriesStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Strictly earlier: an entry whose timestamp equals the cutoff is kept.
                return "DELETE FROM common_log_entry WHERE timestamp < ?";
            }
        };
    }

    /**
     * Header and entries go through two separate transactions, each committing on its own when
     * called directly; insertPairs nests both inside one outer transaction so they commit or roll
     * back together.
     */
    public static void insertWithEntries(CommonLogDao dao, CommonLogHeaderItem headerItem, List<CommonLogEntry> entryItems) {
        Intrinsics.checkNotNullParameter(headerItem, "headerItem");
        Intrinsics.checkNotNullParameter(entryItems, "entryItems");
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        long headerId;
        try {
            // The returned id is the new row's id, or the header's own rowId when that was nonzero
            // and replaced an existing row.
            headerId = dao.headerInserter.insertAndReturnId(headerItem);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // link every entry to the id generated for its header
        Iterator<CommonLogEntry> iterator = entryItems.iterator();
        while (iterator.hasNext()) {
            // Writes into the caller's entry objects, so after the call they carry the header id.
            iterator.next().headerId = headerId;
        }
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.entryInserter.insert(entryItems);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * LIMIT counts joined entry rows, not headers, so with limit 3 a header owning five entries
     * comes back with only three of them. The INNER JOIN leaves out headers that have no entries.
     */
    public static List<Pair<CommonLogHeaderItem, List<CommonLogEntry>>> queryHeadersWithEntries(CommonLogDao dao, int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT entry.header_id as headerId, entry.id as entryId,\n            header.data as headerData, entry.data as entryData\n            FROM common_log_entry as entry\n                INNER JOIN common_log_header as header ON entry.header_id = header.id\n            LIMIT ?\n    ",
                1);
        query.bindLong(1, limit);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false);
        ArrayList<HeaderAndEntry> rows;
        try {
            int headerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headerId");
            int entryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryId");
            int headerDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headerData");
            int entryDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryData");
            rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long headerId = cursor.getLong(headerIdIndex);
                long entryId = cursor.getLong(entryIdIndex);
                byte[] headerData = cursor.getBlob(headerDataIndex);
                byte[] entryData = cursor.getBlob(entryDataIndex);
                rows.add(new HeaderAndEntry(headerId, entryId, headerData, entryData));
            }
        } finally {
            // Closing the cursor and releasing the pooled query in finally frees both even if
            // reading a column throws.
            cursor.close();
            query.release();
        }
        // group the joined rows by their header
        LinkedHashMap<Long, List<HeaderAndEntry>> rowsByHeader = new LinkedHashMap<>();
        for (HeaderAndEntry row : rows) {
            Long headerId = row.headerId;
            List<HeaderAndEntry> group = rowsByHeader.get(headerId);
            if (group == null) {
                group = new ArrayList<>();
                rowsByHeader.put(headerId, group);
            }
            group.add(row);
        }
        ArrayList<Pair<CommonLogHeaderItem, List<CommonLogEntry>>> result = new ArrayList<>(rowsByHeader.size());
        for (Map.Entry<Long, List<HeaderAndEntry>> entry : rowsByHeader.entrySet()) {
            long headerId = ((Number) entry.getKey()).longValue();
            List<HeaderAndEntry> group = entry.getValue();
            // Rows in a group share one header id and so the same joined header data, so the first
            // row supplies it.
            CommonLogHeaderItem header = new CommonLogHeaderItem(CollectionsKt.first(group).headerData, headerId);
            ArrayList<CommonLogEntry> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (HeaderAndEntry row : group) {
                // The query selects no timestamp column, so the rebuilt entries do not carry their
                // stored timestamp.
                entries.add(new CommonLogEntry(row.entryData, row.headerId, row.entryId, 0L, 8));
            }
            result.add(new Pair(header, entries));
        }
        return result;
    }

    /**
     * Entry deletion and orphan-header cleanup run in two separate transactions.
     */
    public static void deleteEntriesBefore(CommonLogDao dao, long timestamp) {
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.deleteEntriesStatement.acquire();
        statement.bindLong(1, timestamp);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            dao.deleteEntriesStatement.release(statement);
        }
        dao.deleteOrphanHeaders();
    }

    @Override
    public void delete(List<Long> entryIds) {
        this.database.beginTransaction();
        try {
            Intrinsics.checkNotNullParameter(entryIds, "entryIds");
            // delete in chunks of 100 ids
            CollectionsKt.windowed(entryIds, 100, 100, true, new CommonLogDaoDeleteLambda(this));
            deleteOrphanHeaders();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertPairs(CommonLogHeaderItem headerItem, List<CommonLogEntry> entryItems) {
        this.database.beginTransaction();
        try {
            insertWithEntries(this, headerItem, entryItems);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the entries with these ids; called per chunk of at most 100 ids by delete.
     */
    public void deleteEntries(List<Long> entryIds) {
        this.database.assertNotSuspendingTransaction();
        // One placeholder per id: for three ids the SQL ends "IN (?,?,?)". Chunks of at most 100
        // keep this well under SQLite's limit on bound parameters.
        StringBuilder sql = new StringBuilder("DELETE FROM common_log_entry WHERE id IN (");
        for (int i = 0; i < entryIds.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        // Compiled fresh on each call because the placeholder count follows the chunk size.
        SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
        int index = 1;
        for (Long id : entryIds) {
            statement.bindLong(index++, id);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs in its own transaction, or nested inside the caller's transaction when called from
     * delete.
     */
    public void deleteOrphanHeaders() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteOrphanHeadersStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOrphanHeadersStatement.release(statement);
        }
    }
}
