/*
 * Holds a single shared API object that builds a Retrofit client for the coupon endpoint. The base
 * class calls createService with a root URL, and the resulting CouponService exposes one GET call
 * that lists a user's coupons as a Flow of wrapped responses.
 */
package com.zebra.pedia.home.misc.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.pedia.home.misc.data.Coupon;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CouponApi extends BaseConanApi {
    @NotNull
    public static final CouponApi instance;

    @Override
    public Object createService(String rootUrl) {
        // A null root URL is rejected here, before any client is built.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (CouponService) ServiceGenerator.Companion.getDefault().create3(CouponService.class, rootUrl);
    }

    static {
        // The single instance is built once, when the class is first loaded.
        CouponApi instance2 = new CouponApi();
        instance = instance2;
    }

    public interface CouponService {
        /**
         * The user id fills the {userId} path segment. Because the path starts with "/", Retrofit
         * resolves it from the host root and drops any path part of the root URL.
         */
        @GET("/conan-commerce-coupon/android/users/{userId}/coupons")
        @NotNull
        Flow<ZResponse<List<Coupon>>> listCoupons(@Path("userId") int userId);
    }

}
