/*
 * Base SQLite helper opened on the application context, with an empty schema hook and a helper
 * that turns query arguments into the String array that SQLite selection arguments take.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseDatabaseHelper extends SQLiteOpenHelper {
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Returns the same fixed label for every subclass and database, not the dbName passed to the
     * constructor.
     */
    public String getName() {
        return "YtkDbHelper";
    }

    /**
     * A null cursor factory makes SQLiteOpenHelper use its default one, and i is the schema
     * version.
     */
    public BaseDatabaseHelper(String dbName, int i) {
        super(AppUtils2.getAppContext(), dbName, null, i);
    }

    /**
     * Each element goes through String.valueOf, so (5, true, null) becomes {"5", "true", "null"};
     * when ArrayUtils reports the array empty, the result is null rather than a zero-length array.
     */
    public final String[] toStringArgs(Object... objArr) {
        if (ArrayUtils.isArrayEmpty(objArr)) {
            return null;
        }
        int length = objArr.length;
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = String.valueOf(objArr[i]);
        }
        return strArr;
    }
}
