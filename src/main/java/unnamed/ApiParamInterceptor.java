/*
 * OkHttp interceptor that appends common query parameters to requests whose host is in
 * NetworkTools.primaryHosts; other requests pass through unchanged. The device model is added for
 * two app-config paths. The MessageStateHolder message is added as _oaid once, and the static
 * showing flag shared across calls suppresses it afterwards.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ApiParamInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        HttpUrl url = request.url();
        HttpUrl httpUrl = null;
        // If the host list is empty or lacks this host, httpUrl stays null and the original
        // request proceeds.
        if (!ArrayUtils.isCollectionEmpty(NetworkTools.primaryHosts) && NetworkTools.primaryHosts.contains(url.host())) {
            Map<String, String> params = ParamProvider.getCommonParams();
            if (Boolean.valueOf("/tutor-app-version/android/app-config".equals(url.encodedPath()) || "/tutor-c-app-config/android/app-configs".equals(url.encodedPath())).booleanValue()) {
                // A new map is built from the common params instead of changing the map returned
                // by getCommonParams.
                HashMap hashMap = new HashMap(params);
                hashMap.put("model", Build.MODEL);
                params = hashMap;
            }
            MessageStateHolder messageStateHolder = MessageStateHolder.INSTANCE;
            // the oaid is only sent once
            if (!MessageStateHolder.showing && MessageStateHolder.message.length() > 0) {
                // Nothing here clears the flag, so every later request skips this block even if
                // message changes.
                MessageStateHolder.showing = true;
                HashMap hashMap2 = new HashMap(params);
                hashMap2.put("_oaid", MessageStateHolder.message);
                Logger4.tag("ApiUtils").log("add oaid, url: %s", url.encodedPath());
                params = hashMap2;
            }
            // With no parameters to add, httpUrl stays null and the request is sent without
            // rewriting.
            if (!ArrayUtils.isMapEmpty(params)) {
                httpUrl = ParamProvider.appendParams(url, params);
            }
        }
        if (httpUrl != null) {
            return chain.proceed(request.newBuilder().url(httpUrl).build());
        }
        return chain.proceed(request);
    }
}
