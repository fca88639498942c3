/*
 * Builds, once at class load, the host configuration used by push network calls, and declares the
 * Retrofit endpoints for registering and logging out a push token. The static block creates one
 * ServerConfig builder per environment type and adds an xyst host to each. It gathers them into a
 * UrlGroup exposed as apiConfig, attaches PushInitializer as the group's listener, and registers
 * the group with the network host listener.
 */
package com.vallenix.android.zebraenglish.push.api;

import com.zebra.android.common.util.Type;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ServerConfig;
import unnamed.UrlGroup;
import unnamed.ApiHostConfig;
import unnamed.PushInitializer;
import unnamed.NetworkTools;

public final class PushApi {

    public static final UrlGroup apiConfig;
    @NotNull
    public static final PushApi instance = new PushApi();
    @Nullable
    public static PushInterface pushInterface;

    public interface PushInterface {
        /**
         * Every field is sent as a URL query parameter on a POST, not as a request body.
         */
        @POST("register")
        @NotNull
        Call<Void> postRegisterToken(@Query("token") @NotNull String token, @Query("channel") int channel,
                @Query("naId") int naId, @Query("platform") @NotNull String platform,
                @Query("version") @NotNull String version, @Query("channelType") int channelType);

        @POST("logout")
        @NotNull
        Call<Void> postUnRegisterToken(@Query("channel") int channel, @Query("naId") int naId);
    }

    static {
        UrlGroup.UrlGroupBuilder urlGroupBuilder = new UrlGroup.UrlGroupBuilder();
        // Builders are keyed by type name, so each type contributes one config; if two types
        // shared a name, the later builder would replace the earlier one.
        Map hashMap = new HashMap();
        Type type = Type.DEV;
        ServerConfig.Builder devBuilder = new ServerConfig.Builder();
        devBuilder.config.type = type.getName();
        hashMap.put(type.getName(), devBuilder);
        Type type2 = Type.TST;
        ServerConfig.Builder tstBuilder = new ServerConfig.Builder();
        tstBuilder.config.type = type2.getName();
        hashMap.put(type2.getName(), tstBuilder);
        Type type3 = Type.PRE;
        ServerConfig.Builder preBuilder = new ServerConfig.Builder();
        preBuilder.config.type = type3.getName();
        hashMap.put(type3.getName(), preBuilder);
        // PRE and OL are both pointed at hostOnline below, while CUSTOM uses hostTest through
        // addConfig without the two flags.
        Type type4 = Type.OL;
        ServerConfig.Builder onlineBuilder = new ServerConfig.Builder();
        onlineBuilder.config.type = type4.getName();
        hashMap.put(type4.getName(), onlineBuilder);
        Type type5 = Type.CUSTOM;
        ServerConfig.Builder customBuilder = new ServerConfig.Builder();
        customBuilder.config.type = type5.getName();
        hashMap.put(type5.getName(), customBuilder);
        ((ServerConfig.Builder) hashMap.get(type.getName())).addConfigWithFlags("xyst", ApiHostConfig.hostDev, false, false);
        ((ServerConfig.Builder) hashMap.get(type2.getName())).addConfigWithFlags("xyst", ApiHostConfig.hostTest, false, false);
        ((ServerConfig.Builder) hashMap.get(type3.getName())).addConfigWithFlags("xyst", ApiHostConfig.hostOnline, false, false);
        ((ServerConfig.Builder) hashMap.get(type4.getName())).addConfigWithFlags("xyst", ApiHostConfig.hostOnline, false, false);
        ((ServerConfig.Builder) hashMap.get(type5.getName())).addConfig("xyst", ApiHostConfig.hostTest);
        // HashMap order is unspecified, so configs enter the group in no fixed environment order.
        for (Object obj : hashMap.values()) {
            ServerConfig.Builder builder = (ServerConfig.Builder) obj;
            urlGroupBuilder.entrySet.add(builder.config);
        }
        UrlGroup build = urlGroupBuilder.build();
        apiConfig = build;
        // The listener is set before the group is registered, so the listener never sees the group
        // without it.
        build.listener = PushInitializer.INSTANCE;
        NetworkTools.getHostListener().register(build);
    }
}
