package unnamed;

import android.util.Log;

/**
 * The payment pieces' log: debug lines and errors under one tag.
 */
public final class PayLogger {

    private static final String TAG = "PayLogger";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
