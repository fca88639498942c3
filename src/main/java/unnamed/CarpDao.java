/*
 * Stores headers and their entries in two SQLite tables through Room, and reads and prunes them.
 * insertEvents wraps one outer transaction around three steps: inserting a header, stamping its
 * returned row id onto each entry, and inserting the entries. Reads join entries to their headers
 * and regroup them per header. Both entry deletes finish with deleteOrphanHeaders, which drops
 * headers that no entry points at.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CarpDao extends FrogEventDao {
  public final RoomDatabase database;
  public final EntityInsertionAdapter headerInsertionAdapter;
  public final EntityInsertionAdapter entryInsertionAdapter;
  public final SharedSQLiteStatement deleteOrphanHeadersStatement;
  public final SharedSQLiteStatement deleteEntriesBeforeStatement;

  public CarpDao(RoomDatabase database) {
    this.database = database;
    headerInsertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        CarpHeaderItem headerItem = (CarpHeaderItem) o;
        byte[] data = headerItem.data;
        // A null array is bound as SQL NULL, and the bind positions follow the column order in
        // createQuery.
        if (data == null) {
          statement.bindNull(1);
        } else {
          statement.bindBlob(1, data);
        }
        statement.bindLong(2, headerItem.rowId);
      }

      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL, so when id is the table's integer primary key
        // SQLite assigns a new one. Any other id replaces the row that holds it.
        return "INSERT OR REPLACE INTO `carp_header`(`data`,`id`) VALUES (?,nullif(?, 0))";
      }
    };
    entryInsertionAdapter = new EntityInsertionAdapter(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        CarpEntryItem entry = (CarpEntryItem) o;
        byte[] data = entry.data;
        if (data == null) {
          statement.bindNull(1);
        } else {
          statement.bindBlob(1, data);
        }
        statement.bindLong(2, entry.headerId);
        statement.bindLong(3, entry.id);
        statement.bindLong(4, entry.timestamp);
      }

      @Override
      public String createQuery() {
        // The entry id follows the same rule as the header id, where 0 asks for a new id.
        return "INSERT OR REPLACE INTO `carp_entry`(`data`,`header_id`,`id`,`timestamp`) VALUES (?,?,nullif(?, 0),?)";
      }
    };
    deleteOrphanHeadersStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The LEFT JOIN yields a NULL entryId only for a header with no matching entry, so only
        // such headers are deleted.
        return "\n        DELETE FROM carp_header WHERE id IN\n            (SELECT headerId FROM\n                (SELECT carp_header.id as headerId, carp_entry.id as entryId\n                    FROM carp_header LEFT JOIN carp_entry ON carp_header.id = carp_entry.header_id\n                    WHERE entryId IS NULL))\n    ";
      }
    };
    deleteEntriesBeforeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only strictly older entries are removed, and an entry whose timestamp equals the bound
        // value stays.
        return "DELETE FROM carp_entry WHERE timestamp < ?";
      }
    };
  }

  /**
   * Changes the passed entry objects in place by setting their headerId. The two inner
   * transactions commit on their own unless the caller holds an outer one, as insertEvents does.
   */
  public static void insertHeaderAndEntries(CarpDao dao, CarpHeaderItem headerItem, List entryItems) {
    dao.database.assertNotSuspendingTransaction();
    dao.database.beginTransaction();
    long headerId;
    try {
      // Returns the row id of the inserted or replaced header, which then becomes each entry's
      // header_id.
      headerId = dao.headerInsertionAdapter.insertAndReturnId(headerItem);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    // This must run before the entry insert, because the entry adapter binds header_id from each
    // object.
    for (Object item : entryItems) {
      ((CarpEntryItem) item).headerId = headerId;
    }
    dao.database.assertNotSuspendingTransaction();
    dao.database.beginTransaction();
    try {
      dao.entryInsertionAdapter.insert(entryItems);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
  }

  /**
   * The LIMIT counts entry rows, not headers, so one header's entries can be cut short. Entries
   * with no matching header are dropped by the INNER JOIN. With no ORDER BY, the row order is
   * whatever SQLite returns, and in SQLite a negative limit means no limit.
   */
  public static List loadEntriesWithHeaders(CarpDao dao, int limit) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT entry.header_id as headerId, entry.id as entryId, header.data as headerData, entry.data as entryData\n            FROM carp_entry as entry INNER JOIN carp_header as header ON entry.header_id = header.id\n            LIMIT ?\n    ",
        1);
    query.bindLong(1, limit);
    dao.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(dao.database, query, false);
    ArrayList<CarpEntryWithHeader> rows;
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
        rows.add(new CarpEntryWithHeader(headerId, entryId, headerData, entryData));
      }
    } finally {
      // The finally block runs even when getColumnIndexOrThrow throws for a missing column, so the
      // cursor and the pooled query are given back in every case.
      cursor.close();
      query.release();
    }
    // Group the joined rows by header id, keeping the order of the query.
    LinkedHashMap<Long, List<CarpEntryWithHeader>> rowsByHeader = new LinkedHashMap<>();
    // For example, rows (h1,e1), (h2,e2), (h1,e3) give h1 with [e1,e3], then h2 with [e2].
    for (CarpEntryWithHeader row : rows) {
      Long headerId = row.headerId;
      List<CarpEntryWithHeader> group = rowsByHeader.get(headerId);
      if (group == null) {
        group = new ArrayList<>();
        rowsByHeader.put(headerId, group);
      }
      group.add(row);
    }
    ArrayList result = new ArrayList<>(rowsByHeader.size());
    for (Map.Entry<Long, List<CarpEntryWithHeader>> entry : rowsByHeader.entrySet()) {
      long headerId = entry.getKey().longValue();
      List<CarpEntryWithHeader> group = entry.getValue();
      // Every group has at least one row, so first cannot fail. All rows in a group share one
      // header, so the first row's headerData stands for that header.
      CarpHeaderItem header = new CarpHeaderItem(CollectionsKt.first(group).headerData, headerId);
      ArrayList entries = new ArrayList<>(group.size());
      for (CarpEntryWithHeader row : group) {
        entries.add(new CarpEntryItem(row.entryData, row.headerId, row.entryId, 0L, 8));
      }
      result.add(new Pair(header, entries));
    }
    // When there are no rows, for instance with a limit of 0, the result is an empty list.
    return result;
  }

  /**
   * Each chunk of up to 100 ids gets its own IN statement, with one placeholder per id, and its
   * own transaction; 250 ids run as 100, 100 and 50. An empty list deletes no entries but still
   * runs the orphan cleanup once.
   */
  public static void deleteEntriesByIds(CarpDao dao, List entryIds) {
    for (Object chunk : CollectionsKt.chunked(entryIds, 100)) {
      List<Long> ids = (List<Long>) chunk;
      dao.database.assertNotSuspendingTransaction();
      StringBuilder builder = StringUtil.newStringBuilder();
      builder.append("DELETE FROM carp_entry WHERE id IN (");
      StringUtil.appendPlaceholders(builder, ids.size());
      String sql = builder.append(")").toString();
      SupportSQLiteStatement statement = dao.database.compileStatement(sql);
      int index = 1;
      for (Long id : ids) {
        // A null id binds NULL, which IN never matches, so it removes nothing.
        if (id == null) {
          statement.bindNull(index);
        } else {
          statement.bindLong(index, id);
        }
        index++;
      }
      dao.database.beginTransaction();
      try {
        statement.executeUpdateDelete();
        dao.database.setTransactionSuccessful();
      } finally {
        dao.database.endTransaction();
      }
    }
    dao.deleteOrphanHeaders();
  }

  public static void deleteEntriesBefore(CarpDao dao, long timestamp) {
    dao.database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = dao.deleteEntriesBeforeStatement.acquire();
    statement.bindLong(1, timestamp);
    dao.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
      // The statement is released in finally, so the shared statement goes back for reuse even if
      // the delete throws.
      dao.deleteEntriesBeforeStatement.release(statement);
    }
    dao.deleteOrphanHeaders();
  }

  @Override
  public void insertEvents(CarpHeaderItem headerItem, List entryItems) {
    // The inner begin and end pairs nest inside this transaction, so the header and its entries
    // commit or roll back together.
    database.beginTransaction();
    try {
      insertHeaderAndEntries(this, headerItem, entryItems);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  public void deleteOrphanHeaders() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteOrphanHeadersStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteOrphanHeadersStatement.release(statement);
    }
  }
}
