/*
 * Builds Retrofit calls that subscribe to or unsubscribe from a live session. Each constructor
 * creates the service interface once from a Retrofit instance for a host. The wrapper methods hand
 * back unexecuted Calls, which the caller must execute or enqueue itself.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.subscribe;

import com.vallenix.zebra.live.network.api.ApiGenerator;
import com.vallenix.zebra.live.network.api.ApiSchema;
import com.vallenix.zebra.live.network.api.BaseApi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class SubscribeApi extends BaseApi {

    private final SubscribeService service;

    public SubscribeApi() {
        // The no-argument constructor uses the default service host from ApiSchema.
        this(ApiSchema.getServiceHost());
    }

    public SubscribeApi(String serviceHost) {
        service = ApiGenerator.customRetrofit(serviceHost).create(SubscribeService.class);
    }

    public Call<SubscribeState> getConfirmSubscribeState(int replayId) {
        return service.getConfirmSubscribeState(replayId);
    }

    public Call<SubscribeState> getCancelSubscribeState(int replayId) {
        return service.getCancelSubscribeState(replayId);
    }

    public interface SubscribeService {
        /**
         * Both endpoints send the int parameter named replayId under the query name liveId.
         */
        @GET("conan-growth-live/api/live/subscribe")
        Call<SubscribeState> getConfirmSubscribeState(@Query("liveId") int replayId);

        @GET("conan-growth-live/api/live/unsubscribe")
        Call<SubscribeState> getCancelSubscribeState(@Query("liveId") int replayId);
    }

}
