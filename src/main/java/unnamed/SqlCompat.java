/*
 * Stub SupportSQLiteDatabase helpers. isSupported reports false for every database, and
 * execUnsupported throws UnsupportedOperationException for any input, so a caller gated on
 * isSupported never reaches the throw.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqlCompat {

    public static boolean isSupported(SupportSQLiteDatabase supportSQLiteDatabase) {
        return false;
    }

    public static void execUnsupported(SupportSQLiteDatabase supportSQLiteDatabase, @NonNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] objs) {
        throw new UnsupportedOperationException();
    }
}
