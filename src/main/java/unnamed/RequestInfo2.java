/*
 * Builds request descriptors: a URL, a mode and a map of string parameters.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RequestInfo2 {

    /**
     * The fields are mutable until build. mode defaults to 1, productId to 0 and appVersion to an
     * empty string.
     */
    public static final class Builder {

        public int mode = 1;
        public int productId;
        @NotNull
        public String appVersion = "";
        @NotNull
        public final Map<String, String> params = new LinkedHashMap<>();
        @NotNull
        public final String url;

        public Builder(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @NotNull
        public final Builder addParam(@NotNull String key, @NotNull String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            Pair<String, String> pair = new Pair<>(key, value);
            // A repeated key overwrites the earlier value.
            params.put(pair.getFirst(), pair.getSecond());
            return this;
        }

        @NotNull
        public final RequestInfo2 build(@NotNull Map<String, String> props) {
            Intrinsics.checkNotNullParameter(props, "props");
            params.putAll(props);
            Pair<String, String> productIdPair = new Pair<>("productId", String.valueOf(productId));
            params.put(productIdPair.getFirst(), productIdPair.getSecond());
            Pair<String, String> appVersionPair = new Pair<>("appVersion", appVersion);
            params.put(appVersionPair.getFirst(), appVersionPair.getSecond());
            return new RequestInfo2(url, mode, params, null);
        }

        @NotNull
        public final Builder setAppVersion(@NotNull String appVersion) {
            Intrinsics.checkNotNullParameter(appVersion, "appVersion");
            this.appVersion = appVersion;
            return this;
        }
    }

    @NotNull
    public final String url;
    public final int mode;
    @NotNull
    public final Map<String, String> params;

    /**
     * Stores the references as given. The marker argument is not read.
     */
    public RequestInfo2(String url, int mode, Map params, DefaultConstructorMarker marker) {
        this.url = url;
        this.mode = mode;
        this.params = params;
    }
}
