/*
 * Wraps the OSS token endpoint under the "conan-sky-room" prefix, with the host read from
 * LiveAndroid's supports object.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.data.replay.OSSToken;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class TutorApi extends BaseApi {

    public interface ReplayDataService {
        @GET("android/liveRooms/{id}/ossToken")
        Call<OSSToken> fetchOSSToken(@Path("id") int episodeId);
    }

    private final ReplayDataService service;

    public TutorApi() {
        // The host is read from LiveAndroid rather than ApiSchema, and the relative path resolves
        // under the appended prefix.
        String host = LiveAndroid.getSupports().getServiceHost();
        service = ApiGenerator.customRetrofit(host + "/conan-sky-room/").create(ReplayDataService.class);
    }

    public Call<OSSToken> fetchOSSToken(int episodeId) {
        return this.service.fetchOSSToken(episodeId);
    }
}
