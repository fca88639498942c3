/*
 * Wraps a Retrofit service that fetches the Android app config list by HTTP GET, with an optional
 * configs version as a query parameter. The service proxy is created once, at construction, from
 * the given Retrofit instance.
 */
package com.bramenia.android.appconfig.network

import com.bramenia.android.appconfig.data.BaseConfigWrap
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class AppConfigApi(retrofit: Retrofit) {

    interface AppConfigService {
        /**
         * A null configsVersion leaves the query parameter out of the request.
         */
        @GET("/tutor-c-app-config/android/app-configs")
        suspend fun getConfigWrap(
            @Query("configsVersion") configsVersion: String?,
        ): BaseConfigWrap
    }

    @JvmField
    val service: AppConfigService = retrofit.create(AppConfigService::class.java)

    suspend fun fetchConfigWrap(configsVersion: String?): BaseConfigWrap? {
        // Network and HTTP errors are thrown to the caller rather than returned as null.
        return service.getConfigWrap(configsVersion)
    }

}
