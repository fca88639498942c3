/*
 * Retrofit client for fetching a sale episode by id; the default constructor targets ApiSchema's
 * service host, the other constructor any given host. getEpisode only builds the Call, which the
 * caller executes or enqueues.
 */
package com.vallenix.zebra.live.network;

import com.vallenix.zebra.live.common.data.course.SaleEpisode;
import com.vallenix.zebra.live.network.api.ApiGenerator;
import com.vallenix.zebra.live.network.api.ApiSchema;
import com.vallenix.zebra.live.network.api.BaseApi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class CommerceApi
extends BaseApi {
    private final EpisodesService service;

    public CommerceApi() {
        this(ApiSchema.getServiceHost());
    }

    public Call<SaleEpisode> getEpisode(int id) {
        return this.service.getEpisode(id);
    }

    public CommerceApi(String host) {
        this.service = ApiGenerator.customRetrofit(host).create(EpisodesService.class);
    }

    public static interface EpisodesService {
        /**
         * For id 42 the relative path becomes .../liveRooms/42 under the host base URL.
         */
        @GET(value="conan-sky-room/android/student/sell/liveRooms/{id}")
        public Call<SaleEpisode> getEpisode(@Path(value="id") int id);
    }

}
