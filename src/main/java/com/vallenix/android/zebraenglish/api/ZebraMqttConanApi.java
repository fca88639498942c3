/*
 * Singleton BaseConanApi for MQTT credentials and delivery reports. Three GETs return StsMqttData
 * flows, two from STS paths and one from an eva-user path. One POST reports an arrived message
 * with a MqttReportData body.
 */
package com.vallenix.android.zebraenglish.api;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.mqtt.StsMqttData;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import unnamed.RetrofitFactory;
import kotlin.Unit;
import unnamed.ZResponse;

public final class ZebraMqttConanApi extends BaseConanApi<ZebraMqttConanApi.Service> {

    public interface Service {
        /**
         * Every path here starts with a slash, so each resolves from the host root whatever path
         * rootUrl carries.
         */
        @GET("/conan-aliyun-sts/android/config")
        @NotNull
        public Flow<ZResponse<StsMqttData>> getMqttTokenNew();

        @GET("/conan-aliyun-sts/android/sts/mqtt")
        @NotNull
        public Flow<ZResponse<StsMqttData>> getMqttToken();

        @GET("/eva-user/android/sts/mqtt")
        @NotNull
        public Flow<ZResponse<StsMqttData>> getEvaMqttToken();

        @POST("/conan-user/api/report-mqtt-msg")
        @NotNull
        public Flow<ZResponse<Unit>> reportMessageArrived(@Body @NotNull MqttReportData param);
    }

    @NotNull
    public static final ZebraMqttConanApi INSTANCE = new ZebraMqttConanApi();

    /**
     * Builds the service through RetrofitFactory.create with the ServiceGenerator companion rather
     * than createRetrofit, and casts the returned value to Service.
     */
    @Override // com.vallenix.android.network.api.BaseConanApi
    public ZebraMqttConanApi.Service createService(String rootUrl) {
        return (ZebraMqttConanApi.Service) RetrofitFactory.create(ServiceGenerator.Companion,
        rootUrl,null, ZebraMqttConanApi.Service.class);
    }
}
