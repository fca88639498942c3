/*
 * Static helpers that start StringBuilders from a prefix, a value and a suffix, and log an
 * exception as a warning.
 */
package unnamed;

import com.vallenix.android.encyclopedia.offlinedownload.data.TaskKey;
import com.vallenix.engine.common.Logger;

public final class KeyBuilder {

    public static String concat(String str, Object obj) {
        return str + obj;
    }

    public static StringBuilder builderWithLong(String str, long j, char c) {
        return new StringBuilder().append(str).append(j).append(c);
    }

    public static StringBuilder builderWithTaskKey(String str, TaskKey taskKey, String str2) {
        return new StringBuilder().append(str).append(taskKey).append(str2);
    }

    /**
     * Appends the exception's toString to the caller's builder, mutating it, then passes str and
     * the builder's text to Logger.w.
     */
    public static void logWarning(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.toString());
        Logger.w(str, sb.toString());
    }
}
