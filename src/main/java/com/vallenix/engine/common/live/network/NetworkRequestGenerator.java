/*
 * Builds the shared OkHttpClient and Retrofit for one server base URL. Every request passes
 * through an interceptor that appends fixed device and app query parameters, unless the request
 * opts out with a marker header. It also adds caller-registered common headers. The constructor
 * does all the setup. Later calls only read the general client or derive new Retrofit and client
 * objects from it with a different timeout or base URL, so all of them share its DNS resolver,
 * cookie jar and interceptors.
 */
package com.vallenix.engine.common.live.network;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.helper.GsonHelper;
import com.vallenix.engine.common.util.DataUtils;
import com.vallenix.engine.sdk.impl.LiveEngine;
import com.zensazo.android.common.network.dns.HttpDnsResolver;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求生成器
 * 初始化基本的OkHttpClient和RETROFIT对象
 * 并为请求添加公共参数和公共HEADER
 */
public final class NetworkRequestGenerator {
    private OkHttpClient sGeneralClient;
    private Retrofit sGeneralRetrofit;
    /**
     * Kept without the scheme and slash normalisation, so customRetrofit(long) applies checkUrl
     * again.
     */
    private String sBaseUrl;
    /**
     * Written by addCommonHeader and read inside the interceptor on request threads; every access
     * holds headerLock.
     */
    private HashMap<String, String> commonHeader = new HashMap<>();
    private final Object headerLock = new Object();
    public static final String HEADER_KEY_IGNORE_COMMON_PARAMS = "Ignore-Common-Params";
    public static final String HEADER_IGNORE_COMMON_PARAMS = HEADER_KEY_IGNORE_COMMON_PARAMS + ":true";

    /**
     * 初始化
     * @param platform 平台
     * @param model 机器型号
     * @param reserved 未使用
     * @param productId 产品ID
     * @param appVersion APPVERSION
     * @param userType 用户类型
     * @param baseUrl 服务器地址
     */
    public NetworkRequestGenerator(final String platform,
                                   final String model,
                                   String reserved,
                                   final int productId,
                                   final String appVersion,
                                   final int userType,
                                   String baseUrl) {
        Logger.i("NetworkRequestGenerator",  "model: " + model
                + " baseUrl: " + baseUrl
                + " platform: " + platform
                + " appVersion: " + appVersion
                + " productId: " + productId
                + " userType: " + userType);
        // 建立OkHttpClient，使用自定义DNS解析
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder()
                .dns(new HttpDnsResolver())
                .cookieJar(new JavaNetCookieJar(CookieHandler.getDefault()));
        // 添加HEADER公共项
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // The constructor arguments are captured by the interceptor, so the values stay
                // the same for the life of the client.
                String header = request.header(HEADER_KEY_IGNORE_COMMON_PARAMS);
                Request.Builder newBuilder = request.newBuilder();
                // Only a case-insensitive "true" skips the parameters; an absent header or any
                // other value adds them.
                if (!"true".equalsIgnoreCase(header)) {
                    // Parameters are appended to any the request already has. The userType code is
                    // sent as text, for example 2 becomes "student".
                    HttpUrl url = request.url().newBuilder()
                            .addQueryParameter("platform", platform)
                            .addQueryParameter("model", model)
                            .addQueryParameter("version", appVersion)
                            .addQueryParameter("_productId", String.valueOf(productId))
                            .addQueryParameter("userType", DataUtils.getUserType(userType))
                            .build();
                    newBuilder.url(url);
                }
                // Removed every time, whatever its value, so the marker is never sent to the
                // server.
                newBuilder.removeHeader(HEADER_KEY_IGNORE_COMMON_PARAMS);
                synchronized (headerLock) {
                    if (commonHeader.size() > 0) {
                        for (String key : commonHeader.keySet()) {
                            // addHeader appends rather than replaces, so a request that already
                            // carries one of these names sends both values.
                            newBuilder.addHeader(key, commonHeader.get(key));
                        }
                    }
                }
                return chain.proceed(newBuilder.build());
            }
        });
        // 对部分机器的SSL错误进行重试
        SslErrorRetryInstaller.install(clientBuilder, model);
        // 使能ping心跳
        if(LiveEngine.getSourceFlag("enableOkHttpKeepAlive20241031")){
            // A ping every 10 seconds, added only when the engine flag is on.
            clientBuilder.pingInterval(10*1000, TimeUnit.MILLISECONDS);
        }
        // Built after the interceptors are added, so the SSL retry interceptor runs after the
        // common-parameter one.
        sGeneralClient = clientBuilder.build();
        // 建立RETROFIT
        sGeneralRetrofit = new Retrofit.Builder()
                .client(sGeneralClient)
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.getDeserializer()))
                .baseUrl(checkUrl(baseUrl) + "/")
                .build();
        // Retrofit rejects a base URL that does not end with "/", so the builder above receives
        // checkUrl(baseUrl) plus a trailing slash.
        sBaseUrl = baseUrl;
    }

    /**
     * 检查URL是否包含协议
     */
    private String checkUrl(String url) {
        if (!url.startsWith("http")) {
            return "https://" + url;
        }
        return url;
    }

    /**
     * 添加公共HEADER
     */
    public void addCommonHeader(String key, String value) {
        synchronized (headerLock) {
            commonHeader.put(key, value);
        }
    }

    /**
     * 获得自定义了超时的RETROFIT对象
     */
    public Retrofit customRetrofit(long timeout) {
        // A new Retrofit on each call, built on a timed copy of the general client and the stored
        // base URL.
        return new Retrofit.Builder()
                .client(getClient(timeout))
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.getDeserializer()))
                .baseUrl(checkUrl(sBaseUrl) + "/")
                .build();
    }

    /**
     * 获得已经设置了基本属性的RETROFIT
     */
    public Retrofit generalRetrofit() {
        return sGeneralRetrofit;
    }

    /**
     * 获得OkHttpClient对象
     */
    public OkHttpClient getClient() {
        return sGeneralClient;
    }

    /**
     * 获得自定义超时的OkHttpClient对象
     */
    public OkHttpClient getClient(long timeout) {
        // newBuilder keeps the general client's interceptors, DNS and cookie jar. callTimeout
        // limits the whole call, including redirects and retries, in milliseconds.
        return sGeneralClient.newBuilder()
                .callTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * 获得自定义了baseUrl的RETROFIT对象
     */
    public Retrofit customRetrofit(String customBaseUrl) {
        // customBaseUrl is used as given, with no scheme added and no trailing slash appended, so
        // it must already be a full URL ending in "/".
        return new Retrofit.Builder()
                .client(sGeneralClient)
                .addConverterFactory(GsonConverterFactory.create(GsonHelper.getDeserializer()))
                .baseUrl(customBaseUrl)
                .build();
    }
}
