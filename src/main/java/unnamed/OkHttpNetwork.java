/*
 * Runs one upload request over an OkHttpClient shared by all instances and turns the reply into an
 * UploadResponse. The static block builds that client once: it checks whether the optional HttpDns
 * and SnakeHost classes are present, installs a TLS socket factory when a trust manager is
 * available, and sets 10-second timeouts and an UploadInterceptor. execute2 builds the URL, adds
 * headers from config, picks POST or GET, and flattens the response headers; any exception becomes
 * a 400 response instead of being thrown. requestBuilder belongs to the instance and addHeader
 * appends, so running applyHeaders twice would send every header twice.
 */
package unnamed;

import android.net.SSLSessionCache;

import com.heytap.httpdns.webkit.extension.api.HttpDnsNearX;
import com.heytap.taphttp.env.SnakeHost;
import com.oplus.nearx.track.internal.utils.Logger;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class OkHttpNetwork extends UploadRequest {

    @NotNull
    public final Request.Builder requestBuilder;

    @NotNull
    public static final OkHttpClient client;
    /**
     * Set once by the static block; HttpDnsResolver is installed only when both flags are true.
     */
    public static boolean hasHttpDns;
    public static boolean hasSnakeHost;
    public static final Companion Companion;

    public static final class Companion {
    }

    public OkHttpNetwork(long serverSize, @NotNull UploadConfig uploadConfig) {
        super(serverSize, uploadConfig);
        this.requestBuilder = new Request.Builder();
    }

    public void applyHeaders() {
        for (Map.Entry<String, String> entry : config.headers.entrySet()) {
            this.requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = this.requestBuilder;
        // A missing sign is sent as an empty sign header rather than left out.
        String sign = config.sign;
        if (sign == null) {
            sign = "";
        }
        builder.addHeader("sign", sign);
    }

    @NotNull
    public UploadResponse execute2() {
        UploadResponse result;
        try {
            URL url = buildUrl();
            Logger.b(TrackUtils.logger, "RequestNet_OKHttp", "requestUrl=[" + url + ']', null, null, 12);
            applyHeaders();
            Request request;
            // Only the exact string "POST" posts; any other value, including "post", falls through
            // to GET.
            if (Intrinsics.areEqual(config.method, "POST")) {
                Request.Builder postBuilder = this.requestBuilder.url(url);
                byte[] payload = config.body;
                // A null body skips post(), which leaves the builder on its default GET method.
                if (payload != null) {
                    // The null media type means the body itself sets no Content-Type.
                    postBuilder.post(RequestBody.create(null, payload));
                }
                request = postBuilder.build();
            } else {
                request = this.requestBuilder.url(url).get().build();
            }
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            // bytes() reads the whole body; contentLength is then read from the same body and is
            // -1 when the length is unknown.
            byte[] bytes = body != null ? body.bytes() : null;
            ResponseBody body2 = response.body();
            Long contentLength = body2 != null ? Long.valueOf(body2.contentLength()) : null;
            Map<String, List<String>> multimap = response.headers().toMultimap();
            LinkedHashMap<String, List<String>> nonEmptyHeaders = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> entry : multimap.entrySet()) {
                List<String> value = entry.getValue();
                // Header names whose value list is null or empty are dropped.
                if (value != null && !value.isEmpty()) {
                    nonEmptyHeaders.put(entry.getKey(), entry.getValue());
                }
            }
            ArrayList<Pair<String, String>> joinedHeaders = new ArrayList<>(nonEmptyHeaders.size());
            for (Map.Entry<String, List<String>> entry2 : nonEmptyHeaders.entrySet()) {
                String key = entry2.getKey();
                Object value = entry2.getValue();
                joinedHeaders.add(new Pair<>(key, CollectionsKt.Y((Iterable) value, null, null, null, 0, null, null, 63)));
            }
            Map headerMap = kotlin.collections.b.y(joinedHeaders);
            int code = response.code();
            String message = response.message();
            // A missing body becomes an empty array, and a missing length becomes 0 below.
            if (bytes == null) {
                bytes = new byte[0];
            }
            result = new UploadResponse(code, message, kotlin.collections.b.C(headerMap), bytes, contentLength != null ? contentLength.longValue() : 0L, config.extras);
        } catch (Exception e) {
            Logger.d(TrackUtils.logger, "OkHttpClientNetwork", "Request error " + e + ", url = " + config.url, null, null, 12);
            String message = e.getMessage();
            // Any exception, whether from buildUrl, the headers or the call, is reported as status
            // 400 with its message (or "" if it has none), no headers, no bytes and length 0.
            result = new UploadResponse(400, message != null ? message : "", new LinkedHashMap<String, String>(), new byte[0], 0L, config.extras);
        }
        return result;
    }

    static {
        try {
            SSLSocketFactory socketFactory = null;
            Companion = new Companion();
            // snakeHostPresent starts true and is cleared only if touching SnakeHost throws;
            // httpDnsPresent starts false and is set only if the class literal loads.
            boolean snakeHostPresent = true;
            boolean httpDnsPresent = false;
            // Optional dependencies are detected by touching their classes.
            try {
                Class<HttpDnsNearX> dnsClass = HttpDnsNearX.class;
                httpDnsPresent = true;
            } catch (Throwable ignored) {
            }
            hasHttpDns = httpDnsPresent;
            try {
                // This call throws when SnakeHost is not on the classpath, and the catch then
                // records it as absent.
                SnakeHost.INSTANCE.getHOST_RLS();
            } catch (Throwable ignored) {
                snakeHostPresent = false;
            }
            hasSnakeHost = snakeHostPresent;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            X509TrustManager trustManager = HttpHeaderHelper.getTrustManager();
            SSLSocketFactory customFactory;
            if (trustManager != null) {
                Object cacheResult;
                try {
                    TrackContextHolder holder = TrackContextHolder.INSTANCE;
                    // The session cache lives in an app directory named track_sslcache; mode 0 is
                    // Context.MODE_PRIVATE.
                    File dir = TrackContextHolder.getContext().getDir("track_sslcache", 0);
                    cacheResult = new SSLSessionCache(dir);
                } catch (Throwable t) {
                    // Whenever cacheResult is a Result.Failure, the check below passes null as the
                    // cache, so a failure here does not stop the client from being built.
                    cacheResult = ResultHelper.createFailure(t);
                }
                customFactory = HttpHeaderHelper.createSocketFactory(trustManager, (SSLSessionCache) (cacheResult instanceof Result.Failure ? null : cacheResult));
            } else {
                customFactory = null;
            }
            // A TLS context initialized with null arguments uses the default managers and serves
            // as the fallback when the custom factory is null.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            if (sslContext != null) {
                sslContext.init(null, null, null);
            }
            // Without a trust manager no socket factory is set and OkHttp keeps its platform
            // default, since sslSocketFactory needs both values.
            if (trustManager != null) {
                if (customFactory != null) {
                    socketFactory = customFactory;
                } else if (sslContext != null) {
                    socketFactory = sslContext.getSocketFactory();
                }
                if (socketFactory != null) {
                    builder.sslSocketFactory(socketFactory, trustManager);
                }
            }
            if (hasHttpDns && hasSnakeHost) {
                builder.dns(new HttpDnsResolver());
            }
            // Write, read and connect timeouts are all 10000 ms, and UploadInterceptor is added as
            // an application interceptor on every call.
            client = builder.writeTimeout(10000L, TimeUnit.MILLISECONDS).readTimeout(10000L, TimeUnit.MILLISECONDS).connectTimeout(10000L, TimeUnit.MILLISECONDS).addInterceptor(new UploadInterceptor()).build();
        } catch (Throwable thrown) {
            // The throwable leaves the static block as it is; the JVM wraps any non-Error in
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from static initialization unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unwrapped; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
