// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the SDK components' log helper; it writes to the Android log.
package com.hpplay.component.common.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /** The throwable's stack trace as text, for an error report. */
    public static String getExceptionStr(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
