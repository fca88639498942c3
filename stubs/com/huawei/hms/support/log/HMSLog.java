package com.huawei.hms.support.log;

import android.util.Log;

/**
 * Stand-in for the HMS base SDK's log class (com.huawei.hms.support.log.HMSLog), which no Maven
 * registry serves. Only the member the app calls: info lines go to logcat.
 */
public class HMSLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
