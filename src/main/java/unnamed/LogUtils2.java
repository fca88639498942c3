/*
 * Static helpers that merge two StreamInfoProto messages, build RecyclerView diagnostic text, join
 * strings and log a warning.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.live.proto.userdata.UserDatasProto;
import com.google.android.exoplayer2.util.Log;

public final class LogUtils2 {
    public static UserDatasProto.StreamInfoProto mergeStreamInfo(UserDatasProto.StreamInfoProto proto,
            UserDatasProto.StreamInfoProto other) {
        // The builder starts as a copy of proto, then mergeFrom overlays other: its set singular
        // fields win and its repeated fields are appended.
        UserDatasProto.StreamInfoProto.Builder builder = UserDatasProto.StreamInfoProto.newBuilder(proto);
        builder.mergeFrom(other);
        // buildPartial skips the required-field check, so an incomplete message is returned
        // instead of throwing.
        return builder.buildPartial();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // exceptionLabel() is package-private in RecyclerView; this is its text, from public getters.
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        // Returns all the builder's text, including anything already in it before this call.
        return builder.toString();
    }

    public static String concat(String first, char separator, String second) {
        return first + separator + second;
    }

    public static void logWarning(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    public static void appendAll(StringBuilder builder, String first, String second, int value, String last) {
        builder.append(first);
        builder.append(second);
        builder.append(value);
        builder.append(last);
    }
}
