/*
 * Wraps the replay endpoints under the "conan-sky-room" prefix: replay info, OSS token, replay
 * chunks, compatible versions and the watched marker. The service is created once per instance
 * through ApiGenerator.customRetrofit. Public methods forward arguments unchanged and return
 * unexecuted Calls.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.data.replay.OSSToken;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class CommonReplayApi extends BaseApi {

    public interface ReplayDataService {
        @GET("android/liveRooms/{id}/liveReplayInfo")
        Call<EpisodeReplayInfo> fetchReplayInfo(@Path("id") int episodeId);

        @GET("android/episodes/{id}/versional-replay/oss-token")
        Call<OSSToken> fetchOSSToken(@Path("id") int episodeId);

        /**
         * chunkType is a path segment, so Retrofit URL-encodes it like the numeric ids.
         */
        @GET("android/liveRooms/{roomId}/versional-replay/{chunkType}/{chunkIndex}")
        Call<ResponseBody> getEpisodeReplayData(@Path("roomId") int roomId, @Path("chunkType") String chunkType,
                                                @Path("chunkIndex") int chunkIndex);

        @GET("android/episodes/{id}/versional-replay/compatible-info")
        Call<ReplayApi.ReplayCompatibleInfo> getReplayVersion(@Path("id") int episodeId, @Query("replayClientVersion") int clientVersion);

        @POST("android/student/replayWatched/{id}")
        Call<ResponseBody> postReplayWatched(@Path("id") int episodeId);
    }

    private final ReplayDataService service;

    public CommonReplayApi() {
        this(getReplayHost() + "/conan-sky-room/");
    }

    public CommonReplayApi(String host) {
        this.service = ApiGenerator.customRetrofit(host).create(ReplayDataService.class);
    }

    private static String getReplayHost() {
        return ApiSchema.getServiceHost();
    }

    public Call<EpisodeReplayInfo> fetchReplayInfo(int episodeId) {
        return this.service.fetchReplayInfo(episodeId);
    }

    public Call<OSSToken> fetchOSSToken(int episodeId) {
        return this.service.fetchOSSToken(episodeId);
    }

    public Call<ReplayApi.ReplayCompatibleInfo> getReplayVersion(int episodeId, int clientVersion) {
        return this.service.getReplayVersion(episodeId, clientVersion);
    }

    public Call<ResponseBody> postReplayWatched(int episodeId) {
        return this.service.postReplayWatched(episodeId);
    }
}
