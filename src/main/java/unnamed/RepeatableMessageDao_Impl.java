/*
 * Implements the message-id store over one RoomDatabase. Each DAO method wraps its SQL in a
 * Callable and passes it, with the coroutine's continuation, to CoroutinesRoom.execute, whose
 * return value is the suspended result. The insertion adapter and the shared delete statement are
 * built once in the constructor and reused by every call. The select query is acquired from Room's
 * pool on each call and released after its cursor closes. The two writes pass true as the
 * inTransaction argument; the read passes false.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.vallenix.android.zebraenglish.mqtt.data.RepeatableMqttMessage;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Room implementation of RepeatableMessageDao on mqtt_repeatable_messages (the form Room's
 * compiler writes); each call runs off the caller's thread through CoroutinesRoom.
 */
public final class RepeatableMessageDao_Impl implements RepeatableMessageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RepeatableMqttMessage> __insertionAdapterOfRepeatableMqttMessage;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

    public RepeatableMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRepeatableMqttMessage = new EntityInsertionAdapter<RepeatableMqttMessage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `mqtt_repeatable_messages` (`uniqId`,`updateTime`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RepeatableMqttMessage entity) {
                // Bind indexes are 1-based and follow the column list in the SQL above, so
                // reordering either side would swap the two values.
                statement.bindString(1, entity.getUniqId());
                statement.bindLong(2, entity.getUpdateTime());
            }
        };
        // Compiled once and lent to one caller at a time, so every acquire must be matched by a
        // release.
        this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM mqtt_repeatable_messages WHERE updateTime < ?";
            }
        };
    }

    @Override
    public Object query(final String uniqId, final Continuation<? super RepeatableMqttMessage> continuation) {
        // The 1 is the count of bind arguments. The query comes from a shared pool, so it must be
        // released, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mqtt_repeatable_messages WHERE uniqId = ? LIMIT 1", 1);
        _statement.bindString(1, uniqId);
        // Lets a cancelled coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RepeatableMqttMessage>() {
            @Override
            public RepeatableMqttMessage call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Throws IllegalArgumentException if the result has no such column.
                    final int _cursorIndexOfUniqId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqId");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    // With LIMIT 1 there is at most one row. An empty result returns null, which
                    // means this uniqId has not been stored.
                    if (_cursor.moveToFirst()) {
                        return new RepeatableMqttMessage(_cursor.getString(_cursorIndexOfUniqId), _cursor.getLong(_cursorIndexOfUpdateTime));
                    }
                    return null;
                } finally {
                    _cursor.close();
                    // Both the close and the release sit in finally, so the cursor is closed and
                    // the statement returned to the pool even when reading throws.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final RepeatableMqttMessage message, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back, so no row is written.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRepeatableMqttMessage.insert(message);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOlderThan(final long timestamp, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before the outer try, so the outer finally returns the statement even
                // when the transaction fails.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
                _stmt.bindLong(1, timestamp);
                try {
                    __db.beginTransaction();
                    try {
                        // The strict less-than keeps boundary rows: with timestamp 1000, a row
                        // with updateTime 999 is deleted and one with 1000 stays. The returned row
                        // count is not used.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteOlderThan.release(_stmt);
                }
            }
        }, continuation);
    }
}
