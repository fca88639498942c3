/*
 * Describes the logout endpoint as a Retrofit service and gives BaseApi three things: the host
 * name, a host setup block, and a factory that builds the service for a given root URL.
 */
package com.zebra.account.logout

import com.vallenix.android.network.api.BaseApi
import com.vallenix.android.network.api.ServiceGenerator

import kotlinx.coroutines.flow.Flow

import retrofit2.http.POST

import unnamed.ApiHostConfig
import unnamed.ZResponse

object LogoutApi2: BaseApi<LogoutApi2.Service>() {
    override val hostName: String = ApiHostConfig.HOST_CONAN
    override val hostSetup: ApiHostConfig.UrlConfigBuilder.()->Unit = {
        configure(true, true)
    }

    override fun createService(rootUrl: String): Service {
        return ServiceGenerator.getDefault().create3(Service::class.java, rootUrl)
    }

    interface Service {
        /**
         * The request sends no body or parameters, and the reply carries no payload.
         */
        @POST("/accounts/android/logout")
        fun logout(): Flow<ZResponse<Unit>>
    }
}
