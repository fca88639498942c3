package com.zebra.pedia.home.frame.api

import com.vallenix.android.network.api.BaseConanApi
import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.network.data.Result
import com.zebra.pedia.home.frame.data.DeviceActivationResult
import com.zebra.pedia.home.frame.data.LoginPopWrapper
import com.zebra.pedia.home.frame.data.RecommendationPage
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ZResponse

/**
 * Retrofit client for cold-boot login pops, redirect pages and device activation.
 */
object LoginPopApi : BaseConanApi<LoginPopApi.LoginPopService>() {

    /**
     * Each method is a suspend function, so it must be called from a coroutine.
     */
    interface LoginPopService {

        /**
         * This path starts with a slash, so Retrofit resolves it from the host root and skips any
         * path part of rootUrl; the paths without a leading slash resolve relative to rootUrl.
         */
        @GET("/conan-pedia-growth/android/redirect-page")
        suspend fun getRecommendationPage(@Query("yfd_s") yfdS: String): ZResponse<Result<RecommendationPage>>

        @GET("conan-pedia-growth/android/cold-boot")
        suspend fun getLoginPops(): ZResponse<Result<LoginPopWrapper>>

        /**
         * A POST with no body; the server identifies the device from the request alone.
         */
        @POST("conan-pedia-growth/android/device-activation")
        suspend fun deviceActivation(): ZResponse<Result<DeviceActivationResult>>
    }

    override fun createService(rootUrl: String): LoginPopService {
        return ServiceGenerator.getDefault().create3(LoginPopService::class.java, rootUrl)
    }
}
