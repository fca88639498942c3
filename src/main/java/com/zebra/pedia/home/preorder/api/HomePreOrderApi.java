/*
 * Holds a single shared API object that builds a Retrofit client for pre-order calls. The client
 * fetches the pre-order tab, clears its red dot and subscribes to a pre-order. The base class
 * calls createService with a root URL, and the class's type parameter lets it return Service
 * directly.
 */
package com.zebra.pedia.home.preorder.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;
import com.zebra.pedia.home.preorder.data.HomePreOrderRequest;
import com.zebra.pedia.home.preorder.data.HomePreOrderSubscribeVO;
import com.zebra.pedia.home.preorder.data.HomePreOrderTabVO;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import unnamed.ZResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class HomePreOrderApi extends BaseConanApi<HomePreOrderApi.Service> {

    @Override
    public Service createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) ServiceGenerator.Companion.getDefault().create3(Service.class, rootUrl);
    }

    @NotNull
    public static final HomePreOrderApi instance = new HomePreOrderApi();

    public interface Service {
        /**
         * This path has no leading "/", so Retrofit appends it to the root URL's path instead of
         * the host root. A root URL without a trailing "/" loses its last path segment.
         */
        @GET("conan-pedia-growth/android/user-pre-order/list")
        @NotNull
        Flow<ZResponse<Result<HomePreOrderTabVO>>> getPreOrderTab();

        /**
         * The response body is Unit, so callers learn success only from the ZResponse wrapper.
         */
        @POST("conan-pedia-growth/android/user-pre-order/eliminate/red-dot")
        @NotNull
        Flow<ZResponse<Unit>> postEliminate(
                @Body @NotNull HomePreOrderRequest homePreOrderRequest
        );

        /**
         * This call takes the same request body type as postEliminate, but its reply is wrapped in
         * Result and carries a HomePreOrderSubscribeVO.
         */
        @POST("conan-pedia-growth/android/user-pre-order/subscribe")
        @NotNull
        Flow<ZResponse<Result<HomePreOrderSubscribeVO>>> preOrderSubscribe(
                @Body @NotNull HomePreOrderRequest homePreOrderRequest
        );
    }
}
