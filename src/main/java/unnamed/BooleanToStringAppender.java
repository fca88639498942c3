/*
 * Static helpers, each bundling a few calls: append a boolean and a char and return the whole
 * text, log two joined strings under a tag, null-check three values, and store one Long while
 * returning another.
 */
package unnamed;

import com.hpplay.sdk.source.log.SourceLog;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.android.KeyboardMap$1;

public final /* synthetic */ class BooleanToStringAppender {
    public static String appendBooleanAndChar(StringBuilder sb2, boolean z, char c) {
        sb2.append(z);
        sb2.append(c);
        return sb2.toString();
    }

    public static void logInfo(String str, String str2, String str3) {
        // The third argument is the tag, and the first two are joined with no separator, so ("a",
        // "b", "T") logs "ab" under T.
        SourceLog.i(str3, str + str2);
    }

    public static void checkAllNotNull(String str, String str2, String str3, String str4, Object[] objArr, String str5) {
        Intrinsics.checkNotNull(str, str2);
        Intrinsics.checkNotNull(str3, str4);
        Intrinsics.checkNotNull(objArr, str5);
    }

    /**
     * Stores j under key l and returns j2 boxed, so j and j2 are not interchangeable.
     */
    public static Long putAndReturn(long j, KeyboardMap$1 keyboardMap$1, Long l, long j2) {
        keyboardMap$1.put(l, Long.valueOf(j));
        return Long.valueOf(j2);
    }
}
