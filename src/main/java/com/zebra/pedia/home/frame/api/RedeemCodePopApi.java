package com.zebra.pedia.home.frame.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.redeemcode.data.RedeemPop;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.jvm.internal.Intrinsics;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

/**
 * Retrofit client for checking redeem and invite codes.
 */
@StabilityInferred(parameters = 0)
public final class RedeemCodePopApi extends BaseConanApi {

    @NotNull
    public static final RedeemCodePopApi INSTANCE = new RedeemCodePopApi();

    public interface RedeemCodeService {

        /**
         * Both paths start with a slash and so resolve from the host root, not relative to any
         * path in rootUrl.
         */
        @GET("/conan-growth-thirdapi/android/redeem/check")
        @NotNull
        Flow<ZResponse<RedeemPop>> redeemCheck(@Query("redeemCode") @NotNull String redeemCode);

        /**
         * Uses a different service and query name ("exchangeCode") from redeemCheck, but returns
         * the same RedeemPop type.
         */
        @GET("/conan-pedia-growth/android/invite/checkExchangeCode")
        @NotNull
        Flow<ZResponse<RedeemPop>> inviteCheck(@Query("exchangeCode") @NotNull String exchangeCode);
    }

    @Override
    public Object createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, RedeemCodeService.class);
    }
}
