/*
 * Implements FrogDao over a Room database for the frog_item table, whose rows carry a data blob, a
 * timestamp and an id. Each write (insert, delete by age, delete by ids) first asserts the caller
 * is not in a suspending transaction and then runs in its own transaction, while queryLatest reads
 * rows straight from a cursor. The insertion adapter and the shared delete statement are built
 * once in the constructor and reused for every call.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FrogItemDaoImpl extends FrogDao {
    /**
     * Binds FrogItemEntity fields in the column order data, timestamp, id that its INSERT query
     * uses.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final RoomDatabase database;
    /**
     * Shared statement: it is acquired before use and released afterwards, as deleteOlderThan does
     * in its finally block.
     */
    public final SharedSQLiteStatement deleteStatement;

    @Override
    public void deleteOlderThan(long before) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        // Rows with a timestamp strictly below before are removed; a row stamped exactly before
        // stays.
        stmt.bindLong(1, before);
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful was reached, and the
            // statement is released either way so it can be acquired again.
            database.endTransaction();
            deleteStatement.release(stmt);
        }
    }

    @Override
    public void insertItems(List<FrogItemEntity> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A failure partway through the list rolls back every insert made by this call.
            insertAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<FrogItemEntity> queryLatest(int limit) {
        // The query has no ORDER BY; limit only caps the row count, e.g. 50 returns at most 50
        // rows, and a negative limit means no cap in SQLite.
        String sql = " SELECT * FROM frog_item LIMIT ? ";
        RoomSQLiteQuery stmt = RoomSQLiteQuery.acquire(sql, 1);
        stmt.bindLong(1, limit);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, stmt, false);
        try {
            // Column indexes are resolved by name once, before the loop; a missing column throws.
            int colData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int colTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int colId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            ArrayList<FrogItemEntity> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(colData);
                long ts = cursor.getLong(colTimestamp);
                long id = cursor.getLong(colId);
                items.add(new FrogItemEntity(data, ts, id));
            }
            return items;
        } finally {
            // Cursor and query are both freed even if reading a row throws.
            cursor.close();
            stmt.release();
        }
    }

    @Override
    public void deleteByIds(List<Long> ids) {
        deleteByIds(this, ids);
    }

    public static void deleteByIds(FrogItemDaoImpl dao, List ids) {
        // Deletes in batches of 100 ids per statement.
        Iterator chunkIterator = CollectionsKt.chunked(ids, 100).iterator();
        while (chunkIterator.hasNext()) {
            List chunk = (List) chunkIterator.next();
            dao.database.assertNotSuspendingTransaction();
            StringBuilder sb = StringUtil.newStringBuilder();
            sb.append("DELETE FROM frog_item WHERE id IN (");
            // One placeholder per id in this chunk, e.g. 250 ids give chunks of 100, 100 and 50,
            // so the last statement has 50 placeholders.
            StringUtil.appendPlaceholders(sb, chunk.size());
            sb.append(")");
            String sql = sb.toString();
            // A new statement is compiled for each chunk because the placeholder count can differ
            // between chunks.
            SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
            int i = 1;
            Iterator idIterator = chunk.iterator();
            while (idIterator.hasNext()) {
                Long id = (Long) idIterator.next();
                // A null id binds NULL, which IN never matches, so it deletes nothing.
                if (id == null) {
                    stmt.bindNull(i);
                } else {
                    stmt.bindLong(i, id.longValue());
                }
                i++;
            }
            // Each chunk commits in its own transaction, so if a later chunk fails, the earlier
            // chunks stay deleted.
            dao.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        }
    }

    public FrogItemDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, Object item) {
                FrogItemEntity entity = (FrogItemEntity) item;
                // A null data field is stored as SQL NULL rather than passed to bindBlob.
                if (entity.data == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindBlob(1, entity.data);
                }
                stmt.bindLong(2, entity.timestamp);
                stmt.bindLong(3, entity.id);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of an id of 0, and OR REPLACE makes a
                // conflicting row be replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `frog_item`(`data`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM frog_item WHERE timestamp < ?";
            }
        };
    }
}
