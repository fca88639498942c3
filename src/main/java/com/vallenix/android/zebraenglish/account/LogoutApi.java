/*
 * Defines a Retrofit logout endpoint and keeps a static LogoutService that a listener on the
 * class's UrlGroup rebuilds. After registration, host changes reach the listener. It combines the
 * resolved group URL, the current host config, an https scheme and the accounts path into a base
 * URL, then creates the service from that URL and stores it. Until the listener first runs,
 * logoutService is null.
 */
package com.vallenix.android.zebraenglish.account;

import com.vallenix.android.network.api.ServiceGenerator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.POST;

import unnamed.ApiHostConfig;
import unnamed.ImageLoadHelper;
import unnamed.NetworkTools;
import unnamed.RetrofitFactory;
import unnamed.StringBuilderFactory;
import unnamed.UrlGroup;

public final class LogoutApi {

    @NotNull
    public static final LogoutApi INSTANCE = new LogoutApi();

    public static final UrlGroup client;
    public static LogoutService logoutService;

    public interface LogoutService {
        /**
         * Returns Call<Void>, so no response body is parsed and only the call outcome matters.
         */
        @POST("logout")
        @NotNull
        Call<Void> logout();
    }

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.configure(true, true);
        UrlGroup group = urlConfigBuilder.build();
        group.listener = newUrl -> {
            LogoutApi logoutApi = LogoutApi.INSTANCE;
            ServiceGenerator.Companion generator = ServiceGenerator.Companion;
            Objects.requireNonNull(logoutApi);
            StringBuilder pathBuilder = new StringBuilder();
            StringBuilder schemeBuilder = StringBuilderFactory.create("https://");
            LogoutApi.LogoutService service = (LogoutApi.LogoutService) RetrofitFactory.create(generator,
                    ImageLoadHelper.buildEscapedString(LogoutApi.client.resolve(), ApiHostConfig.current, schemeBuilder, pathBuilder, "/accounts/android/"), null,
                    LogoutApi.LogoutService.class);
            // Throws if the factory returned null, so a null service is never stored in
            // logoutService.
            Intrinsics.checkNotNullParameter(service, "<set-?>");
            LogoutApi.logoutService = service;
        };
        client = group;

        // Register so the service is rebuilt when the host changes
        NetworkTools.getHostListener().register(client);
    }
}
