/*
 * Singleton wrapper for the endpoint that looks up a customer-service agent for a live room. The
 * static initializer creates the instance and the Retrofit service once, using the service host
 * current at class load.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.data.udesk.UdeskAgent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

public final class UdeskHelpApi {

    public interface UdeskService {

        /**
         * 获取客服id
         */
        @GET("conan-kid-fireman/android/customer-staff")
        @Nullable
        Call<UdeskAgent> getAgentId(@Query("liveRoomId") int roomId);

    }

    @NotNull
    private static final UdeskService service;

    @Nullable
    public final Call<UdeskAgent> getAgentId(int roomId) {
        // Every call goes through the one static service built at class load.
        return service.getAgentId(roomId);
    }

    private UdeskHelpApi() {
    }

    static {
        // The static initializer assigns both final fields once; INSTANCE is declared further down
        // but is assigned here.
        INSTANCE = new UdeskHelpApi();
        Retrofit retrofit = ApiGenerator.customRetrofit(ApiSchema.getServiceHost());
        service = retrofit.create(UdeskService.class);
    }

    @NotNull
    public static final UdeskHelpApi INSTANCE;

}
