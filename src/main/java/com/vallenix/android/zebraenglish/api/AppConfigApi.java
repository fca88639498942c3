/*
 * Implements PreDownloadApi over a Retrofit AppConfigService, which covers pre-download resources,
 * ad info and two debug statistics endpoints. The constructor builds a UrlGroup with default flags
 * and installs an AppConfigServiceInitializer that assigns appConfigService on each host key
 * change. It then registers the group with the host listener. InstanceHolder supplies one shared
 * instance, created when the holder class is first used.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.zebraenglish.data.AdInfo;
import com.vallenix.android.zebraenglish.predownloader.predownload.PreDownloadUri;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ApiHostConfig;
import unnamed.NetworkTools;
import unnamed.PreDownloadApi;
import unnamed.UrlGroup;

public class AppConfigApi implements PreDownloadApi {

    public interface AppConfigService {
        @GET("resources")
        Call<List<PreDownloadUri>> getPreDownload();

        @GET("ad-info")
        Call<AdInfo> getAdInfo(@Query("exposedFrom") int exposedFrom);

        /**
         * These absolute URLs override the Retrofit base URL, so both debug requests go to a fixed
         * host whatever the current host key is.
         */
        @GET("http://stats.example/debug/pre")
        Call<String> debugPreDownloadStatics(@Query("i") String info);

        @GET("http://stats.example/debug_work/pre")
        Call<String> debugPreDownloadWorkStatics(@Query("i") String info);
    }

    public UrlGroup apeClient;
    /**
     * Null until the initializer's onKeyChanged has run; every delegate method below reads it
     * without a check.
     */
    public AppConfigService appConfigService;

    public static class InstanceHolder {

        public static final AppConfigApi instance = new AppConfigApi(null);
    }

    /**
     * The initializer parameter is never read; the listener is always a new
     * AppConfigServiceInitializer bound to this instance.
     */
    public AppConfigApi(AppConfigServiceInitializer initializer) {
        ApiHostConfig.UrlConfigBuilder urlConfigBuilder = new ApiHostConfig.UrlConfigBuilder();
        urlConfigBuilder.useDefaultFlags();
        apeClient = urlConfigBuilder.build();
        apeClient.listener = new AppConfigServiceInitializer(this);
        NetworkTools.getHostListener().register(apeClient);
    }

    @Override
    public Call<List<PreDownloadUri>> getPreDownload() {
        return appConfigService.getPreDownload();
    }

    @Override
    public Call<String> debugPreDownloadStatics(String info) {
        return appConfigService.debugPreDownloadStatics(info);
    }

    @Override
    public Call<String> debugPreDownloadWorkStatics(String info) {
        return appConfigService.debugPreDownloadWorkStatics(info);
    }
}
