/*
 * Fetches any full URL as a raw body through the general Retrofit. It sends no ignore header, so
 * the common query parameters are appended to that URL.
 */
package com.vallenix.zebra.live.network.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class OSSApi extends BaseApi {

    public interface CommonService {
        @GET
        Call<ResponseBody> fetchResource(@Url String url);
    }

    private final CommonService service;

    public OSSApi() {
        this.service = ApiGenerator.generalRetrofit().create(CommonService.class);
    }

    public Call<ResponseBody> fetchResource(String url) {
        return this.service.fetchResource(url);
    }
}
