/*
 * Turns URLs into cache keys, with a default generator that keys by host and path.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface UrlKeyGenerator {

    /**
     * Always 0, because createInitialValue returns a constant.
     */
    int INITIAL_VALUE = createInitialValue();

    static int createInitialValue() {

        return 0;
    }

    @NotNull
    String toCacheKey(@NotNull String url);

    final class UrlKeyDefaults {

        // 以 host + path 作为键
        @NotNull
        public static final UrlKeyGenerator HOST_PATH_KEY = new UrlKeyGenerator() {
            @Override
            @NotNull
            public String toCacheKey(@NotNull String url) {
                Uri uri = Uri.parse(url);
                StringBuilder builder = new StringBuilder();
                Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
                String host = uri.getHost();
                // Scheme, query and fragment are dropped, so host img.host with path /a/b and any
                // query gives img.host/a/b; a missing host adds nothing.
                return builder.append(host == null ? "" : host).append(uri.getPath()).toString();
            }
        };
        public static final UrlKeyDefaults INSTANCE = new UrlKeyDefaults();

    }
}
