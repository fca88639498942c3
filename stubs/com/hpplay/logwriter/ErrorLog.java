// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the log writer's error log; it writes to the Android log.
package com.hpplay.logwriter;

import android.util.Log;

public class ErrorLog {
    public static void log(String tag, Throwable t) {
        Log.w(tag, t);
    }
}
