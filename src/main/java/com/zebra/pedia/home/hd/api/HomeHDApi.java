/*
 * A shared singleton that builds a Retrofit service for two VIP endpoints. createService rejects a
 * null root URL and asks the default ServiceGenerator for a HomeHDService bound to it. Each
 * endpoint returns a Flow of a response that wraps a Result.
 */
package com.zebra.pedia.home.hd.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.VipManagementPageVO;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.vallenix.android.zebraenglish.sale.data.VipInfoVO;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class HomeHDApi extends BaseConanApi<HomeHDApi.HomeHDService> {

    @NotNull
    public static final HomeHDApi INSTANCE = new HomeHDApi();

    public interface HomeHDService {

        /**
         * The leading slash makes Retrofit resolve this path against the host of the root URL,
         * dropping any path the root URL has.
         */
        @GET("/conan-pedia-center/android/vip/info")
        @NotNull
        Flow<ZResponse<Result<VipInfoVO>>> getVipInfo();

        /**
         * keyfrom may be null, in which case Retrofit leaves that query parameter out.
         */
        @GET("/conan-pedia-growth/android/vip/management-page-url")
        @NotNull
        Flow<ZResponse<Result<VipManagementPageVO>>> getVipManagement(@Query("entranceType") int entranceType, @Query("keyfrom") @Nullable String keyfrom);
    }

    @Override
    public HomeHDService createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return ServiceGenerator.Companion.getDefault().create3(HomeHDService.class, rootUrl);
    }
}
