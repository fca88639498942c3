/*
 * Handler callback for what 1 messages: it stores the LogEvent through the owner's processor and
 * then counts the rows in frogKeyValueTable. When the policy accepts the pending count against the
 * stored count, it posts message 2 to the owner's flush handler.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;

import java.util.Objects;

public class DbMessageHandler implements Handler.Callback {
    public final FrogLogger owner;

    public DbMessageHandler(FrogLogger context) {
        this.owner = context;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler pass null or other messages on to its own
        // handleMessage.
        if (msg == null || msg.what != 1) {
            return false;
        }

        LogEvent event = (LogEvent) msg.obj;
        try {
            // A failed save is swallowed; the count and the flush check still run.
            this.owner.processor.saveRecord(event);
        } catch (Throwable ignored) {
        }
        int pendingCount = this.owner.processor.pendingRecords.size();
        int storedCount = 0;
        // count the records already stored in the database
        synchronized (this.owner.processor.storage) {
            SQLiteOpenHelper helper = this.owner.processor.storage.helper;
            Objects.requireNonNull(helper);
            Cursor cursor = null;
            try {
                cursor = helper.getWritableDatabase().rawQuery("SELECT COUNT(*) FROM frogKeyValueTable", null);
                if (cursor.moveToFirst()) {
                    storedCount = cursor.getInt(0);
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (this.owner.processor.policy.areItemsTheSame(pendingCount, storedCount)) {
            this.owner.flushHandler.sendMessage(this.owner.flushHandler.obtainMessage(2));
        }

        return true;
    }
}
