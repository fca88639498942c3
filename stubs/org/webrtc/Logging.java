// Stand-in for the engine's org.webrtc fork (not served by any registry): its log calls, written to
// logcat. Called members only.
package org.webrtc;

import android.util.Log;

public class Logging {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
