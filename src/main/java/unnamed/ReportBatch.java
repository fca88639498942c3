package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Old-frog records kept in frogKeyValueTable until they are uploaded.
 */
public class ReportBatch {
    public final KeyValueDbHelper helper;

    public ReportBatch(Context context) {
        this.helper = new KeyValueDbHelper(context);
    }

    public synchronized void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("_key", key);
        values.put("_value", value);
        values.put("_time", System.currentTimeMillis());
        helper.getWritableDatabase().insertWithOnConflict("frogKeyValueTable", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Up to limit records, newest first; with remove set they are deleted as they are read.
     */
    public synchronized List<Pair<String, String>> query(int limit, boolean remove) {
        List<Pair<String, String>> records = helper.queryLatest(limit);
        if (remove) {
            List<String> keys = new ArrayList<>();
            for (Pair<String, String> record : records) {
                keys.add(record.first);
            }
            helper.deleteKeys(keys);
        }
        return records;
    }
}
