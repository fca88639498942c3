package com.vallenix.android.zebraenglish.webapp.api;

import com.vallenix.android.zebraenglish.webapp.data.WebAppConfig;

import com.vallenix.android.network.api.ServiceGenerator;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHostConfig;
import unnamed.NetworkTools;
import unnamed.UrlGroup;

public final class WebAppServerApi {

    @NotNull
    public static final WebAppServerApi INSTANCE = new WebAppServerApi();

    public static final UrlGroup client;

    /**
     * Null until the host listener has reported the group's host; callers must check before use.
     */
    @Nullable
    public static WebAppService service;

    static {
        // The client is built once at class load and registered with the host listener so it
        // follows host changes.
        ApiHostConfig.UrlConfigBuilder builder = new ApiHostConfig.UrlConfigBuilder();
        builder.useDefaults();
        client = builder.build();
        // The service is built on the group's web host (the one findWebAppPath's redirect urls use)
        // each time the group reports its host, as BaseApi does for the other api holders.
        client.listener = key -> service = ServiceGenerator.Companion.getDefault().createRetrofit(
                "https://" + client.resolve().getAddress(ApiHostConfig.webHost) + "/conan-web-app/android/", null)
                .create(WebAppService.class);
        NetworkTools.getHostListener().register(client);
    }

    public interface WebAppService {
        /**
         * A suspend-style call: the result arrives through the continuation, and the returned
         * Object is the value or a suspension marker.
         */
        @GET("pre-load")
        @Nullable
        Object getWebAppConfig(@Query("deviceRam") @NotNull String deviceRam, @NotNull Continuation<? super WebAppConfig> continuation);
    }
}
