/*
 * Static helpers that build a javascript: URL, write a Parcel list header and compute a scaled
 * offset.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

import java.util.Iterator;
import java.util.List;

public final class BridgeUtils {
    public static String buildJavascriptCall(String method, Object[] params) {
        // Base64 flag 0 wraps long output with newlines, so they are stripped to keep the argument
        // inside one quoted string.
        return "javascript:" + method + "('" + Base64.encodeToString(GsonUtils.toJsonArray(params).getBytes(), 0).replace("\n", "") + "')";
    }

    public static <T> Iterator<T> writeListHeader(Parcel dest, int flags, List<T> list) {
        // The flags and size are written first, and the caller writes the elements from the
        // returned iterator.
        dest.writeInt(flags);
        dest.writeInt(list.size());
        return list.iterator();
    }

    // 返回 (offset - value * factor) * scale
    public static float scaleOffset(float value, float factor, float offset, float scale) {
        // For example, value 2, factor 3, offset 10 and scale 0.5 give (10 - 6) * 0.5 = 2.
        return (offset - value * factor) * scale;
    }

}
