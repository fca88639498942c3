/*
 * Wraps one Retrofit call that downloads a raw response body from a full URL, using a service
 * built once per instance from the shared general Retrofit client.
 */
package com.vallenix.zebra.live.module.webapp.download;

import com.vallenix.zebra.live.network.api.ApiGenerator;
import com.vallenix.zebra.live.network.api.BaseApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class WebAppApi extends BaseApi {

    private final WebAppApi.WebAppService service = ApiGenerator.generalRetrofit().create(WebAppApi.WebAppService.class);


    public interface WebAppService {

        /**
         * With no path on GET, the Url parameter supplies the whole address.
         */
        @GET
        Call<ResponseBody> downloadWebAppData(@Url String url);
    }

    public Call<ResponseBody> downloadWebAppData(String url) {
        // Returns an unexecuted Call; the caller must execute or enqueue it.
        return service.downloadWebAppData(url);
    }
}
