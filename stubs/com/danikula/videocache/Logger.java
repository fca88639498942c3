// Stand-in for the AndroidVideoCache library's logger (com.danikula.videocache, served by no registry):
// the error lines that the cache helpers write go to logcat.
package com.danikula.videocache;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /** An error line of the cache library. */
    public static void c(String message) {
        Log.e("VideoCache", message);
    }
}
