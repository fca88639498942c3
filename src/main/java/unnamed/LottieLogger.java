/*
 * Static logging helpers. warnOnce sends each distinct warning to Log.w under the LOTTIE tag only
 * the first time, tracked in a process-wide set. endSection lowers traceDepth but never below zero
 * and always returns 0.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.util.HashSet;
import java.util.Set;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class LottieLogger {
    public static final Set<String> loggedWarnings = new HashSet<>();
    public static int traceDepth = 0;

    public static float endSection(String str) {
        int i = traceDepth;
        if (i > 0) {
            traceDepth = i - 1;
        }
        return 0.0f;
    }

    public static void warnOnce(String str) {
        Set<String> set = loggedWarnings;
        if (set.contains(str)) {
            return;
        }
        Log.w("LOTTIE", str);
        set.add(str);
    }
}
