/*
 * Wraps the room endpoints: student, TV, admin, replay and oral English room data; feature
 * switches; behaviour and device uploads; and resource lists. Paths carry their own service
 * prefixes, so the no-argument constructor uses the bare service host. The service is built once
 * per instance through ApiGenerator.customRetrofit. Each public method forwards to it and returns
 * an unexecuted Call.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.common.data.Resource;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.data.course.LargeEpisode;
import com.vallenix.zebra.live.common.data.course.OralEpisodeResponse;
import com.vallenix.zebra.live.common.data.episode.ActionData;
import com.vallenix.zebra.live.common.data.episode.ActionDataStatus;
import com.vallenix.zebra.live.common.data.episode.Config;
import com.vallenix.zebra.live.common.data.episode.DeviceInfo;
import com.vallenix.zebra.live.common.data.episode.Feature;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class EpisodesApi extends BaseApi {

    public interface EpisodesService {
        /**
         * The id fills the {id} segment.
         */
        @GET("conan-sky-room/android/student/large/liveRooms/{id}")
        Call<LargeEpisode> getEpisode(@Path("id") int idea);

        @GET("conan-sky-room/android/student/tv/liveRooms/{id}")
        Call<Episode> getTvEpisode(@Path("id") int idea);

        @GET("conan-sky-room/android/large/admin/liveRooms/{id}")
        Call<LargeEpisode> getEpisodeAdmin(@Path("id") int idea);

        /**
         * Same path as getEpisodeOralReplay; only the type the response is parsed into differs.
         */
        @GET("conan-sky-room/android/replay/liveRooms/{id}")
        Call<LargeEpisode> getEpisodeReplay(@Path("id") int idea);

        @GET("conan-sky-room/android/oralEnglish/student/liveRooms/{id}")
        Call<OralEpisodeResponse> getEpisodeOralLive(@Path("id") int idea);

        /**
         * Reuses the replay path but parses the body as an oral English room response.
         */
        @GET("conan-sky-room/android/replay/liveRooms/{id}")
        Call<OralEpisodeResponse> getEpisodeOralReplay(@Path("id") int idea);

        /**
         * The feature key is sent as the featureKey query parameter; getFeature uses the same
         * parameter on a different path.
         */
        @GET("conan-sky-room/android/passThroughSwitch")
        Call<Config> getConfig(@Query("featureKey") String key);

        @GET("conan-sky-room/android/clientFeature")
        Call<Feature> getFeature(@Query("featureKey") String key);

        /**
         * The action list is serialized as the JSON body for the room given in the path.
         */
        @POST("conan-sky-room/android/batchUpload/rooms/{id}/behaviorStats")
        Call<String> postBehaviorStats(@Path("id")int id, @Body List<ActionData> data);

        /**
         * The room id goes in the query string and the device info in the body; the response is
         * parsed as another DeviceInfo.
         */
        @POST("conan-kid-student/android/device-info/android")
        Call<DeviceInfo> postDeviceInfo(@Query("liveRoomId")int roomId, @Body DeviceInfo action);

        @POST("conan-kid-room/android/upload/room/statistics")
        Call<ResponseBody> postRoomStatistics(@Body ActionDataStatus action);

        @GET("/conan-sky-room/android/liveRooms/{id}/resourceInfos")
        Call<List<Resource>> getResourceList(@Path("id") int idea);
    }

    private final EpisodesService service;

    public EpisodesApi() {
        this(ApiSchema.getServiceHost());
    }

    public EpisodesApi(String host) {
        this.service = ApiGenerator.customRetrofit(host).create(EpisodesService.class);
    }

    public Call<LargeEpisode> getEpisode(int id) {
        return this.service.getEpisode(id);
    }

    public Call<Episode> getTvEpisode(int id) {
        return this.service.getTvEpisode(id);
    }

    public Call<LargeEpisode> getEpisodeReplay(int id) {
        return this.service.getEpisodeReplay(id);
    }

    public Call<OralEpisodeResponse> getEpisodeOralLive(int id) {
        return this.service.getEpisodeOralLive(id);
    }

    public Call<OralEpisodeResponse> getEpisodeOralReplay(int id) {
        return this.service.getEpisodeOralReplay(id);
    }

    public Call<LargeEpisode> getEpisodeAdmin(int id) {
        return this.service.getEpisodeAdmin(id);
    }

    public Call<Config> getConfig(String featureKey) {
        return this.service.getConfig(featureKey);
    }

    /**
     * Forwards to the service method named getFeature.
     */
    public Call<Feature> getFeatureConfig(String key) {
        return this.service.getFeature(key);
    }

    public Call<String> postBehaviorStats(int id, List<ActionData> data) {
        return this.service.postBehaviorStats(id, data);
    }

    public Call<DeviceInfo> postDeviceInfo(int roomId, DeviceInfo data) {
        return this.service.postDeviceInfo(roomId, data);
    }

    public Call<ResponseBody> postRoomStatistics(ActionDataStatus data) {
        return this.service.postRoomStatistics(data);
    }

    public Call<List<Resource>> getResourceList(int roomId) {
        return this.service.getResourceList(roomId);
    }
}
