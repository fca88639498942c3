/*
 * Singleton whose createService builds a Retrofit ConfigService for a root URL; getPreDownload
 * returns an unsent Call whose body is a list of PreDownloadUri.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.RetrofitFactory;

public final class KiddoConfigApi extends BaseConanApi<KiddoConfigApi.ConfigService> {
    @NotNull
    public static final KiddoConfigApi INSTANCE;

    @Override
    @NotNull
    public ConfigService createService(@NotNull final String rootUrl) {
        return (ConfigService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, ConfigService.class);
    }

    static {
        INSTANCE = new KiddoConfigApi();
    }

    public interface ConfigService
    {
        /**
         * Relative path resolved against the root URL; nothing is sent until the Call is executed
         * or enqueued.
         */
        @GET("kiddo-internation/android/resources")
        @NotNull
        Call<List<PreDownloadUri>> getPreDownload();
    }
}
