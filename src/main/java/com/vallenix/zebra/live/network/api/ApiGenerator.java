/*
 * Holds the app-wide OkHttpClient and Retrofit as static state, built once by the static
 * initializer. The client adds common query parameters to each request unless it carries the
 * ignore header, then logs responses through ResponseInterceptor. generalRetrofit targets the
 * service host. customRetrofit builds a new Retrofit for any host on top of whichever client is
 * current at that moment. addNewRetrofitInterceptor replaces both shared objects, so only
 * instances obtained afterwards see the new interceptor.
 */
package com.vallenix.zebra.live.network.api;

import android.os.Build;
import android.util.Log;

import com.vallenix.zebra.live.network.Interceptor.ResponseInterceptor;
import com.vallenix.zebra.live.network.LiveNetworkModule;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ConverterFactoryAdapter;
import unnamed.DeviceInfo2;
import unnamed.JsonDecoder;
import unnamed.ZResponseCallAdapterFactory;

public final class ApiGenerator {
    // 默认超时时间
    private static final int DEFAULT_HTTP_TIMEOUT_IN_SECONDS = 30;
    // 通用 OkHttpClient
    private static OkHttpClient sGeneralClient;
    // 通用 Retrofit
    private static Retrofit sGeneralRetrofit;

    public static final String HEADER_KEY_IGNORE_COMMON_PARAMS = "Ignore-Common-Params";
    public static final String HEADER_IGNORE_COMMON_PARAMS = HEADER_KEY_IGNORE_COMMON_PARAMS + ":true";

    private static final String TAG = "ApiGeneratorTag";

    static {
        // Runs on first use of the class, so the supports object in LiveNetworkModule must already
        // be available by then.
        init();
    }

    private ApiGenerator() {
    }

    public static void addNewRetrofitInterceptor(Interceptor interceptor) {
        // newBuilder keeps the interceptors already added, so the new one runs after the
        // common-parameter and logging interceptors.
        OkHttpClient.Builder builder = sGeneralClient.newBuilder();
        builder.addInterceptor(interceptor);
        innerGenerateClientAndRetrofitWithBuilder(builder);
    }

    /**
     * 生成自定义 host 的 Retrofit
     */
    public static Retrofit customRetrofit(String host) {
        // Unlike the general Retrofit, this one adds ZResponseCallAdapterFactory and wraps Gson in
        // ConverterFactoryAdapter. It has no Unit converter. The host is passed to baseUrl
        // unchanged.
        return new Retrofit.Builder()
                .client(sGeneralClient)
                .addCallAdapterFactory(new ZResponseCallAdapterFactory())
                .addConverterFactory(new ConverterFactoryAdapter(GsonConverterFactory.create(JsonDecoder.getGson())))
                .baseUrl(host)
                .build();
    }

    public static Retrofit generalRetrofit() {
        return sGeneralRetrofit;
    }

    public static OkHttpClient getClient() {
        return sGeneralClient;
    }

    public static void init() {
        Log.e("initApiGenerator", "initApiGenerator");
       // Cookies are kept in the cookie store supplied by the network module, and every cookie the
       // server sends is accepted.
       CookieManager cookieManager = new CookieManager(LiveNetworkModule.supports().getJaveNetCookieStore(), CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(DEFAULT_HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_HTTP_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                .cookieJar(new JavaNetCookieJar(cookieManager));

        // 添加公共参数，请求头中带有忽略标记时跳过
        okHttpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Only a header value of "true" (in any case) skips the parameters. A missing
                // header gives null, so the parameters are added.
                if (!"true".equalsIgnoreCase(request.header(HEADER_KEY_IGNORE_COMMON_PARAMS))){
                    HttpUrl baseUrl = request.url()
                            .newBuilder()
                            .addQueryParameter("version", LiveNetworkModule.supports().getAppVersion())
                            .addQueryParameter("client", "android")
                            .addQueryParameter("platform", "android_" + Build.VERSION.SDK_INT)
                            .addQueryParameter("enginePlatform", "android_" + Build.VERSION.SDK_INT)
                            .addQueryParameter("engineModel", DeviceInfo2.getDeviceName())
                            .addQueryParameter("engineUserType", "student")
                            .build();
                    request = request.newBuilder().url(baseUrl).build();
                }
                // The marker header is removed in both branches, so it never reaches the server.
                request = request.newBuilder().removeHeader(HEADER_KEY_IGNORE_COMMON_PARAMS).build();
                return chain.proceed(request);
            }
        });
        // Added after the parameter interceptor, so the URL it logs already carries the added
        // query parameters.
        okHttpClientBuilder.addInterceptor(new ResponseInterceptor());

        innerGenerateClientAndRetrofitWithBuilder(okHttpClientBuilder);
    }

    private static void innerGenerateClientAndRetrofitWithBuilder(OkHttpClient.Builder builder) {
        sGeneralClient = builder.build();
        // UnitConverterFactory is registered before Gson so that Unit return types are claimed
        // first. The trailing "/" lets relative endpoint paths resolve under the service host.
        sGeneralRetrofit = new Retrofit.Builder()
                .client(sGeneralClient)
                .addConverterFactory(UnitConverterFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.create(JsonDecoder.getGson()))
                .baseUrl(ApiSchema.getServiceHost() + "/")
                .build();
    }
}
