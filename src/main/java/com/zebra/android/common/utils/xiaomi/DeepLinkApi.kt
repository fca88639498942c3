/*
 * Declares a Retrofit GET endpoint that returns a market deep link for an app id, and wraps it so
 * callers pass only the id. It gives BaseApi a host name, a host setup that adds the ke hosts, and
 * a factory that builds the service from a root URL. getDeepLink fills in this app's package name,
 * a detailStyle of 1 and the configured product id.
 */
package com.zebra.android.common.utils.xiaomi

import com.vallenix.android.network.api.BaseApi
import com.vallenix.android.network.api.ServiceGenerator
import com.zebra.android.common.util.ProductConfigManager
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiHostConfig
import unnamed.AppUtils2
import unnamed.RetrofitFactory
import unnamed.ZResponse

object DeepLinkApi : BaseApi<DeepLinkApi.Service>() {

    interface Service {

        /**
         * Query names are sent exactly as written, so productId goes out as _productId.
         */
        @GET("/tutor-app-version/api/deeplink/mi-market")
        suspend fun getDeepLink(
            @Query("id") id: String,
            @Query("senderPackageName") senderPackageName: String,
            @Query("detailStyle") detailStyle: Int,
            @Query("_productId") productId: Int,
        ): ZResponse<AppStoreDeeplink>

    }

    override val hostName: String get() {
        return "ke"
    }

    /**
     * The sender package and product id are read at call time; detailStyle is fixed at 1. Returns
     * null when the response has no data.
     */
    suspend fun getDeepLink(id: String): AppStoreDeeplink? {
        return (
            service.getDeepLink(
                id,
                AppUtils2.getAppContext().packageName,
                1,
                ProductConfigManager.getInstance().productId
            )
        ).value
    }

    override val hostSetup: ApiHostConfig.UrlConfigBuilder.() -> Unit get() {
        return {
            addKeHosts()
        }
    }

    override fun createService(rootUrl: String): Service {
        // The factory result is cast to Service, so a mismatched type fails here with
        // ClassCastException.
        return RetrofitFactory.create(
            ServiceGenerator.Companion,
            rootUrl,
            null,
            Service::class.java
        ) as Service
    }

}
