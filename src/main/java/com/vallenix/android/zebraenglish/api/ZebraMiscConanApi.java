/*
 * Singleton BaseConanApi typed to its own Service, which offers an IP lookup as a Flow and two
 * device-info posts in suspend form. Each post takes a Continuation and returns either the
 * ZResponse or Kotlin's suspension marker, hence the Object return type. createService builds the
 * proxy for the given root URL.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.data.DeviceInfo;
import com.vallenix.android.zebraenglish.data.IpData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import unnamed.ZResponse;

public final class ZebraMiscConanApi extends BaseConanApi<ZebraMiscConanApi.Service> {

    public interface Service {

        @GET("conan-feedback/android/ip")
        @NotNull
        public Flow<ZResponse<IpData>> fetchIp();

        /**
         * Posts the DeviceInfo body to the feedback service; the method below sends the same body
         * type to the eva-user path instead.
         */
        @POST("conan-feedback/android/device-info")
        @Nullable
        public java.lang.Object postDeviceInfo(@Body @NotNull DeviceInfo param,
                                               @NotNull Continuation<? super ZResponse<Unit>> continuation);

        @POST("eva-user/android/device-info")
        @Nullable
        public java.lang.Object postEvaDeviceInfo(@Body @NotNull DeviceInfo param,
                                                  @NotNull Continuation<? super ZResponse<Unit>> continuation);
    }

    @NotNull
    public static final ZebraMiscConanApi INSTANCE = new ZebraMiscConanApi();

    /**
     * Unlike CourseUnityApi and PrivacyApi, the typed base class lets this return Service directly
     * without going through Object.
     */
    @Override // com.vallenix.android.network.api.BaseConanApi
    public ZebraMiscConanApi.Service createService(String rootUrl) {
        return ServiceGenerator.Companion.getDefault().createRetrofit(
                rootUrl, null).create(ZebraMiscConanApi.Service.class);
    }
}
