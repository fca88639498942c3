/*
 * Singleton BaseConanApi for the encyclopedia device-info query. createService builds a Retrofit
 * instance for the supplied root URL through the default ServiceGenerator and creates the Service
 * proxy. Its getDeviceInfo sends device, hardware, memory and system details as query parameters
 * and returns a Flow of ZResponse<UserDeviceInfoVO>.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.data.UserDeviceInfoVO;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.ZResponse;

public final class CourseUnityApi extends BaseConanApi {

    public interface Service {
        /**
         * The leading slash makes this path absolute from the host root, so any path segment
         * already in rootUrl is dropped.
         */
        @GET("/conan-pedia-course/android/independent-encyclopedia/deviceInfo")
        @NotNull
        public Flow<ZResponse<UserDeviceInfoVO>>
            getDeviceInfo(@Query("device") @NotNull String device,
                          @Query("hardware") @NotNull String hardware,
                          @Query("memory") int memory,
                          @Query("memoryMB") int memoryMB,
                          @Query("product") @NotNull String product,
                          @Query("sVersion") @NotNull String sVersion);
    }

    @NotNull
    public static final CourseUnityApi INSTANCE = new CourseUnityApi();

    /**
     * Returns Object because the class extends the raw BaseConanApi type; the value is a
     * CourseUnityApi.Service proxy.
     */
    @Override // com.vallenix.android.network.api.BaseConanApi
    public Object createService(String rootUrl) {
        return ServiceGenerator.Companion.getDefault().createRetrofit(
        rootUrl, null).create(CourseUnityApi.Service.class);
    }
}
