/*
 * Downloads a keynote from a full URL through the general Retrofit. It sets the ignore header so
 * the common query parameters are not added to that URL.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.common.data.BaseData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public class KeynoteApi extends BaseApi {

    /**
     * Resource metadata: an id, a length and an md5 value, filled by the JSON converter.
     */
    public static class ResourceInfo extends BaseData {
        public String resourceId;
        public long length;
        public String md5;
    }

    public interface KeynoteDataService {
        @GET
        Call<ResponseBody> downloadKeynote(@Url String url,
                                           @Header(ApiGenerator.HEADER_KEY_IGNORE_COMMON_PARAMS) boolean ignore);
    }

    private final KeynoteDataService service;

    public KeynoteApi() {
        // Takes the general Retrofit current at construction; later interceptor additions do not
        // reach this instance.
        this.service = ApiGenerator.generalRetrofit().create(KeynoteDataService.class);
    }

    public Call<ResponseBody> downloadKeynote(String url) {
        return this.service.downloadKeynote(url, true);
    }
}
