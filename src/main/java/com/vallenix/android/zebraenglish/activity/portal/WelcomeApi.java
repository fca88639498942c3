/*
 * Singleton API that builds its Retrofit service for a given root URL through the default
 * ServiceGenerator. One endpoint posts an A/B test request and returns the result wrapped in
 * ZResponse and Result. The other posts a report whose response carries no body data, and both
 * return Flows.
 */
package com.vallenix.android.zebraenglish.activity.portal;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.data.AbRequestResult;
import com.vallenix.android.zebraenglish.data.AbRequestVO;
import com.vallenix.android.zebraenglish.data.UploadXueersiCPSRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WelcomeApi extends BaseConanApi {
    @NotNull
    public static final WelcomeApi INSTANCE = new WelcomeApi();

    @Override
    public Object createService(String rootUrl) {
        // Throws NullPointerException on a null root before any service is built.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    public interface Service {
        /**
         * A leading slash makes Retrofit resolve the path from the host root, dropping any path in
         * rootUrl.
         */
        @POST("/conan-pedia-center/android/abtest")
        @NotNull
        Flow<ZResponse<Result<AbRequestResult>>> getABTestController(@Body @NotNull AbRequestVO abRequestVO);

        @POST("/conan-promotion-data-aggregate/android/active-report-xrs")
        @NotNull
        Flow<ZResponse<Unit>> uploadXueersiCPS(@Body @NotNull UploadXueersiCPSRequest uploadXueersiCPSRequest);
    }
}
