/*
 * Supplies one shared MemberUserApi, whose createService builds a Retrofit proxy of Service for a
 * given root URL. Its single parameterless GET calls the vip/info endpoint and emits a ZResponse
 * wrapping Result<VipVO> as a Flow.
 */
package com.vallenix.android.encyclopedia.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.VipVO;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class MemberUserApi extends BaseConanApi<MemberUserApi.Service> {
    @NotNull
    public static final MemberUserApi INSTANCE = new MemberUserApi();

    @Override
    public Service createService(String rootUrl) {
        // A null rootUrl throws here, before anything is built.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    public interface Service {
        @GET("/conan-pedia-center/android/vip/info")
        @NotNull
        Flow<ZResponse<Result<VipVO>>> getVipInfo();
    }
}
