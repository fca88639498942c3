package com.heytap.mspsdk.log;

import android.util.Log;

/**
 * Stand-in for the OPPO HeyTap msp SDK's logger (no registry serves that SDK): lines go to logcat.
 */
public final class MspLog {
    private MspLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
