/*
 * Unrelated static helpers for trace output, string joining, protobuf merging and error logging.
 */
package unnamed;

import android.util.Log;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class StringFormatter2 {
    public static void appendAndReport(StringBuilder token, String content, PingTraceTask task) {
        token.append(content);
        // The task receives the whole accumulated text, not only the newly appended content.
        task.appendOutput(token.toString());
    }

    public static String format(String left, int leftChunk, String middle, int rightChunk, String right) {
        // For example, format("a", 1, "-", 2, "b") gives "a1-2b".
        return left + leftChunk + middle + rightChunk + right;
    }

    public static ProtoBuf.Type mergeTypes(ProtoBuf.Type left, ProtoBuf.Type right) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(left);
        // Fields set in right override those in left, and repeated fields are appended.
        // buildPartial skips the required-field check.
        builder.mergeFrom(right);
        return builder.buildPartial();
    }

    public static void loge(String message, String detail, String tag) {
        // The message and detail are joined with no separator.
        Log.e(tag, message + detail);
    }
}
