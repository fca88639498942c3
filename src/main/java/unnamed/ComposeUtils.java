/*
 * Small static helpers for joining strings, HMS info logging and reading LocalDensity inside a
 * replaceable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.huawei.hms.support.log.HMSLog;

public final class ComposeUtils {
    public static Object consumeLocalDensity(Composer target, int i) {
        // The group opened here is left open, so the caller must close it with the matching end
        // call.
        target.startReplaceableGroup(i);
        return target.consume(CompositionLocalsKt.getLocalDensity());
    }

    public static String concatWithInt(String str, int type, String str2) {
        return str + type + str2;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static void logInfo(String str, int i, String str2) {
        // str2 is the log tag, and the message is str followed by i.
        HMSLog.i(str2, str + i);
    }
}
