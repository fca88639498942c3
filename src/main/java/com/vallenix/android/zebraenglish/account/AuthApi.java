/*
 * Declares the Retrofit endpoints for querying a login switch and posting a token login, and
 * builds a static UrlGroup when the class is first loaded. The group's listener is
 * AuthServiceInitializer.INSTANCE, and the group is registered with the host listener so that host
 * changes reach that initializer. authService starts null until something assigns it.
 */
package com.vallenix.android.zebraenglish.account;

import com.vallenix.android.zebraenglish.account.data.AuthLoginSwitch;
import com.zebra.android.common.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import unnamed.ApiHostConfig;
import unnamed.AuthServiceInitializer;
import kotlin.coroutines.Continuation;
import unnamed.NetworkTools;
import unnamed.UrlGroup;

public final class AuthApi {

    @NotNull
    public static final AuthApi INSTANCE = new AuthApi();

    public static final UrlGroup client;
    @Nullable
    public static AuthService authService;

    /**
     * Each method takes a Continuation as its last parameter, the shape of a Kotlin suspend
     * function, so Kotlin callers invoke these inside a coroutine.
     */
    public interface AuthService {
        @GET("switch")
        @Nullable
        Object queryAuthLoginSwitch(@NotNull Continuation<? super AuthLoginSwitch> continuation);

        @POST("cmcclogin")
        @FormUrlEncoded
        @Nullable
        Object authLogin(@Field("token") @Nullable String token, @Field("YFD_U") long yfdU, @Field("_productId") int productId, @Field("targetUserId") int targetUserId, @Field("yfd_s") @NotNull String yfdS, @Field("yfd_o") @NotNull String yfdO, @NotNull Continuation<? super Response<User>> continuation);
    }

    static {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.applyDefaults();
        UrlGroup group = urlConfigBuilder.build();
        // The listener is set before registration, so any host notification finds it already in
        // place.
        group.listener = AuthServiceInitializer.INSTANCE;
        client = group;

        // Register so the service is rebuilt when the host changes
        NetworkTools.getHostListener().register(client);
    }
}
