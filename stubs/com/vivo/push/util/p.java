// Stand-in for the vivo push SDK's log helper (com.vivo.push.util.p; the SDK is not served by any
// registry): a message logged under a tag, written to logcat. Called members only.
package com.vivo.push.util;

import android.util.Log;

public final class p {
    public static int a(String tag, String message) {
        return Log.e(tag, message);
    }
}
