package com.vallenix.android.zebraenglish.webapp.api;

import com.vallenix.android.zebraenglish.webapp.data.WebAppConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHostConfig;
import unnamed.ApiUrls;
import unnamed.Continuation;
import unnamed.NetworkTools;
import unnamed.UrlGroup;

public final class WebAppServerApi {

    @NotNull
    public static final WebAppServerApi INSTANCE = new WebAppServerApi();

    public static final UrlGroup client;

    /**
     * Stays null until something assigns it, and callers must check before use.
     */
    @Nullable
    public static WebAppService service;

    static {
        // The client is built once at class load and registered with the host listener so it
        // follows host changes.
        ApiHostConfig.UrlConfigBuilder builder = new ApiHostConfig.UrlConfigBuilder();
        builder.useDefaults();
        client = builder.build();
        client.baseUrl = ApiUrls.BASE_URL;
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
