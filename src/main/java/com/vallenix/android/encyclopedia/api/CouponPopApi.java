/*
 * Exposes the sale coupon pop-up endpoint through one shared CouponPopApi, whose createService
 * turns a root URL into a Retrofit proxy of Service. Each getSaleCouponPop call sends a scene
 * query and emits a ZResponse-wrapped Result as a Flow.
 */
package com.vallenix.android.encyclopedia.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

/**
 * 优惠券弹屏
 */
@StabilityInferred(parameters = 0)
public final class CouponPopApi extends BaseConanApi<CouponPopApi.Service> {
    @NotNull
    public static final CouponPopApi INSTANCE = new CouponPopApi();

    @Override
    public Service createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    public interface Service {
        @GET("conan-pedia-growth/android/sale/couponPop")
        @NotNull
        Flow<ZResponse<Result<Object>>> getSaleCouponPop(@Query("scene") int scene);

        /**
         * Stands in for a default value of scene. When bit 0 of mask is set, the caller's scene is
         * replaced by 3. For example, mask 1 with scene 0 calls getSaleCouponPop(3), while mask 0
         * with scene 5 keeps 5.
         */
        final class DefaultImpls {
            public static Flow getSaleCouponPop$default(Service service, int scene, int mask,
                    Object defaultImpls) {
                if ((mask & 1) != 0) {
                    scene = 3;
                }
                return service.getSaleCouponPop(scene);
            }
        }
    }
}
