// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK components' log helper; it writes to the Android log.
package com.hpplay.component.common.utils;

import android.util.Log;

public class CLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }
}
