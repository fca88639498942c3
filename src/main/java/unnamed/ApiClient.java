/*
 * Builds Retrofit services on one OkHttp client that every ApiClient instance reuses once the
 * first constructor call has built it. Each request passes three network interceptors in order:
 * one sets the User-Agent, one appends common query parameters for listed hosts, and one records
 * the offset between the server and device clocks. A DNS resolver is installed only if a provider
 * config exists when the client is built.
 */
package unnamed;

import com.zensazo.android.common.network.api.AppCookieManager;
import com.zensazo.android.common.network.dns.HttpDnsResolver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Built by the first constructor call and handed to every later instance; if it is assigned
     * beforehand, all instances use that client instead.
     */
    public static OkHttpClient sharedClient;
    public static CallAdapter.Factory callAdapterFactory = new RxCallAdapterFactory();

    public OkHttpClient client;

    public ApiClient() {
        if (sharedClient == null) {
            sharedClient = createClientBuilder().build();
        }
        client = sharedClient;
    }

    /**
     * Returns a builder rather than a client so callers can add settings; the interceptors run in
     * the order added, and all three timeouts are 30 seconds.
     */
    public static OkHttpClient.Builder createClientBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.networkInterceptors().add(new UserAgentInterceptor());
        builder.networkInterceptors().add(new ParamsInterceptor());
        builder.networkInterceptors().add(new TimeDeltaInterceptor());
        builder.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(AppCookieManager.getCookieManager()));

        if (PlayerConfigManager.getInstance().getProviderConfig() != null) {
            builder.dns(new HttpDnsResolver());
        }
        return builder;
    }

    /**
     * Gson converts the bodies, and host becomes Retrofit's base URL, which Retrofit requires to
     * end in a slash.
     */
    public <T> T createService(Class<T> aClass, String host) {
        return retrofitBuilder(host,
                GsonConverterFactory.create()).build().create(aClass);
    }

    public Retrofit.Builder retrofitBuilder(String host, Converter.Factory factory) {
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl(host)
                .addConverterFactory(factory);
    }

    public static class UserAgentInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // With an empty user agent, the request keeps whatever User-Agent it already has.
            String ua = UserAgentUtils.getUserAgent();
            if (StringHelper.isNotEmpty(ua)) {
                request = request.newBuilder().header("User-Agent", ua).build();
            }
            return chain.proceed(request);
        }
    }

    public static class ParamsInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            HttpUrl newUrl = null;
            Set<String> whitelistKeys = PlayerConfigManager.getInstance().whitelistKeys;
            // Parameters are added only for whitelisted hosts and only when there are some;
            // otherwise newUrl stays null and the request proceeds unchanged.
            if (!UrlUtils.isEmpty(whitelistKeys) && whitelistKeys.contains(url.host())) {
                Map<String, String> params2Add = CommonParams.getParameters2Add();
                if (!UrlUtils.isEmpty(params2Add)) {
                    newUrl = UrlParamsUtil.addParams(url, params2Add);
                }
            }
            if (newUrl != null) {
                return chain.proceed(request.newBuilder().url(newUrl).build());
            } else {
                return chain.proceed(request);
            }
        }
    }

    // Records the offset between the server's "Date" header and the device clock.
    public static class TimeDeltaInterceptor implements Interceptor {

        public TimeDeltaInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            Set<String> blacklistKeys = PlayerConfigManager.getInstance().blacklistKeys;
            // Only responses from hosts in this set update the offset, and the request itself is
            // never altered.
            if (blacklistKeys.contains(request.url().host())) {
                ServerTime serverTime = ServerTime.getInstance();
                String date = response.header("Date");
                long serverMillis;
                // Breaking out of the labelled block keeps the first value that parses; a missing
                // header or one that no format parses falls through to 0, so nothing is recorded.
                parse:
                {
                    if (StringHelper.isNotEmpty(date)) {
                        // Try each accepted date format in turn
                        for (SimpleDateFormat format : HttpDateParser.dateFormats.get()) {
                            try {
                                serverMillis = format.parse(date).getTime();
                                break parse;
                            } catch (Exception e) {
                                CommonUtils.logException(HttpDateParser.class, "", e);
                            }
                        }
                    }
                    serverMillis = 0L;
                }
                if (serverMillis > 0L) {
                    // A positive delta means the server clock is ahead; for example, a server time
                    // 10000 ms past the device gives delta 10000 and logs diff: 10.
                    long delta = serverMillis - System.currentTimeMillis();
                    CommonUtils.log(serverTime, "diff: " + (int) delta / 1000L);
                    synchronized (serverTime) {
                        Long lastDelta = serverTime.timeDelta;
                        // The preference is written only when no delta is held yet or differsBy
                        // compares old and new against 20000 ms, but the in-memory value changes
                        // every time.
                        if (lastDelta == null || CommonUtils.differsBy(lastDelta, delta, 20000L)) {
                            PrefUtils.putLong(serverTime.getPreferences(), "time.delta", delta);
                        }
                        serverTime.timeDelta = delta;
                    }
                }
            }
            return response;
        }
    }
}
