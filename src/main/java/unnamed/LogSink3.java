/*
 * Small string helpers for logging. One does a null check and then concatenates, one prefills a
 * StringBuilder with three strings, an int and a string, and one appends a final int and logs the
 * text through CLog.i.
 */
package unnamed;

import com.hpplay.component.common.utils.CLog;
import kotlin.jvm.internal.Intrinsics;

public final class LogSink3 {
    public static String checkAndConcat(Logger4.Logger2 logger2, String str, String str2, String str3, String str4, String str5) {
        // Throws with str as the expression text when logger2 is null, before anything is
        // concatenated.
        Intrinsics.checkNotNullExpressionValue(logger2, str);
        return str2 + str3 + str4 + str5;
    }

    public static StringBuilder buildMessage(String str, String str2, String str3, int i, String str4) {
        return new StringBuilder().append(str).append(str2).append(str3).append(i).append(str4);
    }

    public static void appendAndLog(StringBuilder sb, int i, String str) {
        sb.append(i);
        // str is passed as CLog.i's first argument, ahead of the built text.
        CLog.i(str, sb.toString());
    }
}
