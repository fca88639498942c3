/*
 * Retrofit endpoints for the course-pack sale page, held by one shared INSTANCE whose
 * createService builds the Service proxy for a given root URL. Most calls come in pairs: a
 * "conan-pedia-growth" path and a "conan-pedia-oversea-growth" twin that returns oversea data
 * types. Each call returns a coroutine Flow of ZResponse, so nothing is sent until the Flow is
 * collected. Most payloads are wrapped in Result.
 */
package com.vallenix.android.encyclopedia.pack.sale.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.encyclopedia.data.BottomSellInfo;
import com.vallenix.android.encyclopedia.data.OrderBundleVO;
import com.vallenix.android.encyclopedia.data.OrderResult;
import com.vallenix.android.encyclopedia.data.OverseaSaleCoursePackDetailVo;
import com.vallenix.android.encyclopedia.data.OverseaSaleInfo;
import com.vallenix.android.encyclopedia.data.RedeemRequest;
import com.vallenix.android.encyclopedia.data.RedeemSuccessInfo;
import com.vallenix.android.encyclopedia.data.SaleComPagePreOrderResultVO;
import com.vallenix.android.encyclopedia.data.SaleCourseCoupon;
import com.vallenix.android.encyclopedia.data.SaleCoursePackDetailVo;
import com.vallenix.android.encyclopedia.pack.sale.data.CourseIntroduceVo;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.network.data.Result;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;

@StabilityInferred(parameters = 0)
public final class SaleCoursePackDetailApi extends BaseConanApi<SaleCoursePackDetailApi.Service> {
    @NotNull
    public static final SaleCoursePackDetailApi INSTANCE = new SaleCoursePackDetailApi();

    /**
     * Delegates to RetrofitFactory with ServiceGenerator.Companion and the given root URL, passing
     * null for the third argument.
     */
    @Override // com.vallenix.android.network.api.BaseConanApi
    public Service createService(String rootUrl) {
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    public interface Service {
        /**
         * Fetches the coupon offer for a pack; pageKey is nullable.
         */
        @GET("conan-pedia-growth/android/sale/coupon")
        @NotNull
        Flow<ZResponse<Result<SaleCourseCoupon>>> getCouponPop(@Query("packId") long packId, @Query("pageKey") @Nullable String pageKey);

        /**
         * Oversea twin of getCouponPop with the same query parameters.
         */
        @GET("conan-pedia-oversea-growth/android/sale/coupon")
        @NotNull
        Flow<ZResponse<Result<SaleCourseCoupon>>> getCouponPopOversea(@Query("packId") long packId, @Query("pageKey") @Nullable String pageKey);

        /**
         * Introduction content for a pack, keyed only by packId.
         */
        @GET("conan-pedia-growth/android/sale/sale-combine-page/intro")
        @NotNull
        Flow<ZResponse<Result<CourseIntroduceVo>>> getCourseIntroduce(@Query("packId") long packId);

        @GET("conan-pedia-oversea-growth/android/sale/sale-combine-page/intro")
        @NotNull
        Flow<ZResponse<Result<CourseIntroduceVo>>> getCourseIntroduceOversea(@Query("packId") long packId);

        /**
         * Unlike the other paths, this one starts with "/". Retrofit then resolves it from the
         * host root and drops any path segment in the base URL. pageKey is a path segment here,
         * not a query.
         */
        @GET("/conan-pedia-growth/android/sale/sale-combine-page/pre-order/{pageKey}")
        @NotNull
        Flow<ZResponse<Result<SaleComPagePreOrderResultVO>>> getPreOrder(@Path("pageKey") @Nullable String pageKey);

        /**
         * The domestic detail query also carries recommendId and keyFrom. A null value for any
         * nullable query is left out of the URL by Retrofit.
         */
        @GET("conan-pedia-growth/android/sale/sale-combine-page")
        @NotNull
        Flow<ZResponse<Result<SaleCoursePackDetailVo>>> getSalePackDetail(@Query("packId") long packId, @Query("pageKey") @Nullable String pageKey, @Query("recommendId") @Nullable String recommendId, @Query("keyFrom") @Nullable String keyFrom);

        /**
         * The oversea detail call takes only packId and pageKey and returns
         * OverseaSaleCoursePackDetailVo.
         */
        @GET("conan-pedia-oversea-growth/android/sale/sale-combine-page")
        @NotNull
        Flow<ZResponse<Result<OverseaSaleCoursePackDetailVo>>> getSalePackDetailOversea(@Query("packId") long packId, @Query("pageKey") @Nullable String pageKey);

        /**
         * POST with the RedeemRequest serialized as the JSON body.
         */
        @POST("conan-pedia-center/android/vip/redeem-packs")
        @NotNull
        Flow<ZResponse<Result<RedeemSuccessInfo>>> postRedeemInfo(@Body @NotNull RedeemRequest redeemRequest);

        /**
         * The order response is not wrapped in Result, so callers read OrderResult straight from
         * ZResponse.
         */
        @POST("conan-growth-lesson/android/orders/new")
        @NotNull
        Flow<ZResponse<OrderResult>> postVipFreeOrder(@Body @NotNull OrderBundleVO orderBundleVO);

        /**
         * Fetches the bottom-bar promotion amount again with the same four parameters as
         * getSalePackDetail.
         */
        @GET("conan-pedia-growth/android/sale/promotion")
        @NotNull
        Flow<ZResponse<Result<BottomSellInfo>>> reCalculateAmount(@Query("packId") long packId, @Query("pageKey") @Nullable String pageKey, @Query("recommendId") @Nullable String recommendId, @Query("keyFrom") @Nullable String keyFrom);

        /**
         * Oversea twin that returns OverseaSaleInfo instead of BottomSellInfo.
         */
        @GET("conan-pedia-oversea-growth/android/sale/promotion")
        @NotNull
        Flow<ZResponse<Result<OverseaSaleInfo>>> reCalculateAmountOversea(@Query("packId") long packId, @Query("pageKey") @Nullable String pageKey);
    }
}
