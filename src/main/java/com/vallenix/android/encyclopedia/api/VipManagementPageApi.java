/*
 * Supplies one shared VipManagementPageApi, whose createService builds a Retrofit proxy of Service
 * from a root URL. Its one GET sends an entrance type and an optional keyfrom value as query
 * parameters. It emits a ZResponse wrapping Result<VipManagementPageVO> as a Flow.
 */
package com.vallenix.android.encyclopedia.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.VipManagementPageVO;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class VipManagementPageApi extends BaseConanApi<VipManagementPageApi.Service> {
    @NotNull
    public static final VipManagementPageApi INSTANCE = new VipManagementPageApi();

    @Override
    public Service createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    public interface Service {
        @GET("/conan-pedia-growth/android/vip/management-page-url")
        @NotNull
        Flow<ZResponse<Result<VipManagementPageVO>>> getVipManagement(@Query("entranceType") int entranceType, @Query("keyfrom") @Nullable String keyFrom);
    }
}
