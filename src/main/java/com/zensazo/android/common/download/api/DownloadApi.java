/*
 * Builds download requests through a Retrofit service that is created once, when the class loads.
 * Each call sends a GET to the absolute URL it is given, with the supplied Range header, and wraps
 * the Retrofit Call in an ApiCall for the caller.
 */
package com.zensazo.android.common.download.api;

import com.zensazo.android.common.network.api.BaseApi;
import com.zensazo.android.common.network.data.ApiCall;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

import com.vallenix.android.network.api.ServiceGenerator;

public class DownloadApi implements BaseApi {

    private static DownloadService service
            = ServiceGenerator.Companion.getDefault().create3(DownloadService.class, getUnusedUrl());

    /**
     * The range string goes into the Range header unchanged, so the caller must format it, for
     * example "bytes=100-".
     */
    public static ApiCall<ResponseBody> buildDownloadCall(String range, String url) {
        return new ApiCall<ResponseBody>(service.download(range, url));
    }

    // Placeholder base URL; each request passes its full URL via @Url
    private static String getUnusedUrl() {
        return "https://localhost";
    }

    public interface DownloadService {
        @GET
        Call<ResponseBody> download(@Header("Range") String range, @Url String url);
    }
}
