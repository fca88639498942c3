// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK's log helper; it writes to the Android log.
package com.hpplay.sdk.source.log;

import android.util.Log;

public class SourceLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }
}
