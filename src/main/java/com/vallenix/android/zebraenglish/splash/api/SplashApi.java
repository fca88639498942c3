/*
 * Declares the Retrofit endpoints for splash-screen resources and a generic download, each
 * returned as a Flow of ZResponse. createService binds these endpoints to a given root URL through
 * the shared ServiceGenerator.
 */
package com.vallenix.android.zebraenglish.splash.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.splash.data.Splash;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import unnamed.ZResponse;

public final class SplashApi extends BaseConanApi {
    @NotNull
    public static final SplashApi INSTANCE = new SplashApi();

    public interface Service {
        // 开屏接口
        @NotNull
        @GET("/conan-commerce-resource/android/resource/splash")
        Flow<ZResponse<List<Splash>>> getSplash(@Nullable @Query("sizeRatio") String sizeRatio);

        // eva开屏接口
        @NotNull
        @GET("/eva-app-config/android/configs/resource/splash")
        Flow<ZResponse<List<Splash>>> getEvaSplash(@Nullable @Query("sizeRatio") String sizeRatio);

        @NotNull
        @GET("/conan-commerce-resource-web/android/oversea-pedia/previous-splash-resources")
        Flow<ZResponse<List<Splash>>> getPediaOverseaSplash(@Nullable @Query("sizeRatio") String sizeRatio);

        @GET
        @NotNull
        Flow<ZResponse<ResponseBody>> download(@NotNull @Url String url);
    }

    @Override
    public Object createService(String rootUrl) {
        // Each call builds a new Service for the given root URL, typed as Object.
        return ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }
}
