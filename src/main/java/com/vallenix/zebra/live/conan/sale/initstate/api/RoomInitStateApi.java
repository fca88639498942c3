/*
 * Builds a Retrofit client against the service host and exposes one request that fetches a room's
 * initial state, returning an unexecuted Call that the caller must execute or enqueue.
 */
package com.vallenix.zebra.live.conan.sale.initstate.api;

import com.vallenix.zebra.live.network.api.ApiGenerator;
import com.vallenix.zebra.live.network.api.ApiSchema;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import kotlin.jvm.internal.Intrinsics;

public final class RoomInitStateApi {

    public interface StoreService {

        /**
         * The room id fills the path segment, so 123 gives
         * /conan-growth-live/android/live/123/getInitInfo.
         */
        @GET("/conan-growth-live/android/live/{skyRoomId}/getInitInfo")
        @Nullable
        Call<RoomInitStateResponse> getStoreInfo(
                @Path("skyRoomId") long skyRoomId
        );
    }

    @NotNull
    private final StoreService service;

    public RoomInitStateApi() {
        Object create = ApiGenerator.customRetrofit(ApiSchema.getServiceHost()).create(StoreService.class);
        // Throws during construction if the generated service is null, so service is never null
        // afterwards.
        Intrinsics.checkNotNullExpressionValue(create, "customRetrofit(ApiSchema…StoreService::class.java)");
        this.service = (StoreService) create;
    }

    @Nullable
    public final Call<RoomInitStateResponse> getStoreInfo(long skyRoomId) {
        return this.service.getStoreInfo(skyRoomId);
    }
}
