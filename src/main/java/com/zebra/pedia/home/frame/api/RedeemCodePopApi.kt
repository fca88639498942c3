package com.zebra.pedia.home.frame.api

import androidx.compose.runtime.internal.StabilityInferred
import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.redeemcode.data.RedeemPop
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ZResponse

/**
 * Retrofit client for checking redeem and invite codes.
 */
@StabilityInferred(parameters = 0)
object RedeemCodePopApi : BaseConanApi<RedeemCodePopApi.RedeemCodeService>() {

    interface RedeemCodeService {

        /**
         * Both paths start with a slash and so resolve from the host root, not relative to any
         * path in rootUrl.
         */
        @GET("/conan-growth-thirdapi/android/redeem/check")
        fun redeemCheck(@Query("redeemCode") redeemCode: String): Flow<ZResponse<RedeemPop>>

        /**
         * Uses a different service and query name ("exchangeCode") from redeemCheck, but returns
         * the same RedeemPop type.
         */
        @GET("/conan-pedia-growth/android/invite/checkExchangeCode")
        fun inviteCheck(@Query("exchangeCode") exchangeCode: String): Flow<ZResponse<RedeemPop>>
    }

    override fun createService(rootUrl: String): RedeemCodeService {
        return ServiceGenerator.getDefault().create3(RedeemCodeService::class.java, rootUrl)
    }
}
