/*
 * Keeps string key-value pairs with a timestamp in one SQLite table at database version 1, and
 * onUpgrade is empty. queryLatest reads the newest rows by time, and deleteKeys removes rows by
 * key inside one transaction; both catch database errors instead of throwing them.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class KeyValueDbHelper extends SQLiteOpenHelper {

    public KeyValueDbHelper(Context context) {
        super(context, "frogKeyValueDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Dropping the table first means onCreate always starts from an empty table, even if a
        // stale one exists.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS frogKeyValueTable");
        sqLiteDatabase.execSQL(String.format("CREATE TABLE %s (%s VARCHAR PRIMARY KEY, %s TEXT, %s BIGINT)",
                "frogKeyValueTable", "_key", "_value", "_time"));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public List<Pair<String, String>> queryLatest(int limit) {
        List<Pair<String, String>> result = new ArrayList<Pair<String, String>>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            // Rows are ordered by _time descending and capped at limit, so limit 10 returns at
            // most the ten most recent pairs, newest first.
            cursor = db.query("frogKeyValueTable", new String[] {"_key", "_value"}, null, null, null, null,
                String.format(Locale.getDefault(), " %s DESC", "_time"), String.format(Locale.getDefault(), " %d ", limit));
            while (cursor.moveToNext()) {
                String key = cursor.getString(cursor.getColumnIndex("_key"));
                String value = cursor.getString(cursor.getColumnIndex("_value"));
                result.add(new Pair<String, String>(key, value));
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // After any exception, result holds only the pairs read before the failure, possibly none,
        // and it is never null.
        return result;
    }

    public void deleteKeys(Collection<String> keys) {
        SQLiteDatabase db = null;
        try {
            db = getWritableDatabase();
        } catch (Exception e) {
            // If the database cannot be opened, the method returns without deleting anything.
            return;
        }
        // All deletes share one transaction, so if any delete fails, setTransactionSuccessful is
        // skipped and endTransaction rolls back every delete in the batch.
        db.beginTransaction();
        try {
            for (String key : keys) {
                String sql = String.format("delete from %s where %s=?",
                    "frogKeyValueTable", "_key");
                db.execSQL(sql, new Object[] {key});
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            db.endTransaction();
        }
    }
}
