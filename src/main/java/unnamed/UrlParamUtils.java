/*
 * Stateless helpers, shared through INSTANCE, that read typed values from a string parameter map
 * and build native-scheme URIs.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UrlParamUtils {
    @NotNull
    public static final UrlParamUtils INSTANCE = new UrlParamUtils();

    /**
     * False when the key is missing; otherwise true only for "true" in any letter case.
     */
    public final boolean getBooleanParam(@NotNull Map<String, String> map, @NotNull String str) {
        return map.containsKey(str) && Boolean.parseBoolean(map.get(str));
    }

    /**
     * Returns -1 when StringUtils reports the text empty or parsing throws; e.g. "42" gives 42 and
     * "4x" gives -1.
     */
    public final long parseLongOrDefault(@Nullable String str) {
        if (!StringUtils.isEmpty(str)) {
            try {
                return Long.parseLong(str);
            } catch (Exception unused) {
            }
        }
        return -1;
    }

    /**
     * Passes the value through ArrayUtils.urlDecode when the key exists; otherwise returns the
     * empty string.
     */
    @NotNull
    public final String getDecodedParam(@NotNull Map<String, String> map, @NotNull String str) {
        if (map.containsKey(str)) {
            String decoded = ArrayUtils.urlDecode(map.get(str));
            Intrinsics.checkNotNullExpressionValue(decoded, "decodeUrl(parameters[key])");
            return decoded;
        }
        return "";
    }

    @NotNull
    public final String buildNativeUrl(@NotNull String str, @NotNull Map<String, String> map) {
        Uri.Builder authority = new Uri.Builder().scheme("native").authority(str);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            authority.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String uri = authority.build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "Builder()\n            .s…     }.build().toString()");
        return uri;
    }
}
