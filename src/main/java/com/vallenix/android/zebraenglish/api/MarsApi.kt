/*
 * Fetches the current app version info for the student user from the "ke" hosts. createService
 * builds a Retrofit service typed as Any, which fetchVersionInfo casts back to Service. The call
 * runs on the IO dispatcher and suspends on Retrofit's await, which throws on network failure or a
 * non-2xx response.
 */
package com.vallenix.android.zebraenglish.api

import com.vallenix.android.network.api.BaseApi
import com.vallenix.android.network.api.ServiceGenerator
import retrofit2.await
import com.vallenix.android.zebraenglish.util.AppUtils
import com.zebra.android.common.model.MarsVersionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiHostConfig
import unnamed.UserInfoHolder

object MarsApi : BaseApi<Any>() {
    override val hostName: String = "ke"

    override val hostSetup: ApiHostConfig.UrlConfigBuilder.() -> Unit = {
        addKeHosts()
    }

    /**
     * The Any return type is why callers must cast service to Service.
     */
    override fun createService(rootUrl: String): Any {
        return ServiceGenerator.getDefault().createRetrofit(
            rootUrl,
            null
        ).create(Service::class.java)
    }

    suspend fun fetchVersionInfo(): MarsVersionInfo {
        return withContext(Dispatchers.IO) {
            // 64-bit ABI support is checked on the device and sent as the isArm64 query.
            val isArm64 = AppUtils.hasSupported64BitAbis()
            (service as Service).getVersionInfo(
                "student",
                UserInfoHolder.currentUserId.toString(),
                isArm64
            ).await()
        }
    }

    interface Service {

        @GET("tutor-app-version/android/app-versions/current")
        fun getVersionInfo(
            @Query("userType") userType: String,
            @Query("YFD_U") yfdU: String,
            @Query("isArm64") isArm64: Boolean
        ): Call<MarsVersionInfo>
    }
}
