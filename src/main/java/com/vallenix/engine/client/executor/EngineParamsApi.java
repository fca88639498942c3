/*
 * Builds Retrofit calls that fetch engine parameters as raw JSON from one of two endpoints. Which
 * constructor runs decides the endpoint: the room-scoped config path when an episode id is given,
 * else the user-config path. getEngineParams adds the stored productId, plus episodeId in the room
 * form, to the caller's device and user fields.
 */
package com.vallenix.engine.client.executor;

import com.vallenix.engine.common.live.network.NetworkRequestGenerator;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class EngineParamsApi {
    /**
     * Exactly one of the two services is non-null, and getEngineParams relies on that to pick the
     * endpoint.
     */
    private final EngineServiceWithRoomID serviceWithRoomID;
    private final EngineServiceWithoutRoomID serviceWithoutRoomID;

    /**
     * Stays 0 in the room-less form, where it is never sent.
     */
    private int episodeId;
    private String productId;

    public EngineParamsApi(NetworkRequestGenerator networkRequestGenerator, String productId) {
        serviceWithoutRoomID = networkRequestGenerator.customRetrofit(10000L).create(EngineServiceWithoutRoomID.class);
        serviceWithRoomID = null;
        this.productId = productId;
    }

    /**
     * episodeId is sent as the roomId query parameter.
     */
    public EngineParamsApi(NetworkRequestGenerator networkRequestGenerator, int episodeId, String productId) {
        serviceWithRoomID = networkRequestGenerator.customRetrofit(10000L).create(EngineServiceWithRoomID.class);
        serviceWithoutRoomID = null;
        this.episodeId = episodeId;
        this.productId = productId;
    }

    public interface EngineServiceWithoutRoomID {
        @GET("/tutor-live-engine-params/android/engine-params/user-config")
        Call<JsonObject> getEngineParams(
                @Query("enginePlatform") String platform,
                @Query("engineModel") String model,
                @Query("engineVersion") String version,
                @Query("engineUserType") String userType,
                @Query("engineProductId") String productId,
                @Query("engineUserId") int userId,
                @Query("engineBuildVersion") String buildEngineVersion);
    }

    public interface EngineServiceWithRoomID {
        @GET("/tutor-live-engine-params/android/engine-params/config")
        Call<JsonObject> getEngineParams(
                @Query("roomId") int episodeId,
                @Query("enginePlatform") String platform,
                @Query("engineModel") String model,
                @Query("engineVersion") String version,
                @Query("engineUserType") String userType,
                @Query("engineProductId") String productId,
                @Query("engineUserId") int userId,
                @Query("engineBuildVersion") String buildEngineVersion);
    }

    /**
     * Returns an unexecuted Retrofit Call, so no network traffic happens until the caller executes
     * or enqueues it. For example, an instance built with episode 42 targets the config path with
     * roomId=42 plus the seven shared parameters.
     */
    public Call<JsonObject> getEngineParams(
            String platform,
            String model,
            String version,
            String userType,
            int userId,
            String buildEngineVersion) {
        if (serviceWithRoomID != null) {
            return serviceWithRoomID.getEngineParams(episodeId, platform, model, version, userType, productId, userId, buildEngineVersion);
        } else {
            return serviceWithoutRoomID.getEngineParams(platform, model, version, userType, productId, userId, buildEngineVersion);
        }
    }
}
