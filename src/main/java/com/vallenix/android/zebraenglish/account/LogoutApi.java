package com.vallenix.android.zebraenglish.account;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.POST;

import unnamed.ApiHostConfig;
import unnamed.LogoutCallbacks;
import unnamed.NetworkTools;
import unnamed.UrlGroup;

/**
 * Logout endpoint bound to its own host group, rebuilt through its initializer when the host
 * changes.
 */
public final class LogoutApi {

    @NotNull
    public static final LogoutApi INSTANCE = new LogoutApi();

    public static final UrlGroup client;
    public static LogoutService logoutService;

    public interface LogoutService {
        /**
         * Returns a plain Call with no body, so callers must execute or enqueue it themselves;
         * only the status matters.
         */
        @POST("logout")
        @NotNull
        Call<Void> logout();
    }

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        // Uses the same builder flags as the verifier group, unlike the auth group, which only
        // applies defaults.
        urlConfigBuilder.configure(true, true);
        UrlGroup group = urlConfigBuilder.build();
        group.initializer = LogoutCallbacks.INSTANCE;
        client = group;

        // Register so the service is rebuilt when the host changes
        NetworkTools.getHostListener().register(client);
    }
}
