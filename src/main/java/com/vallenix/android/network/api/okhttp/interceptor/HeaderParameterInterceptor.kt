/*
 * Adds each entry of the configured header cache to every outgoing request, then passes the
 * rebuilt request down the OkHttp chain; the config is cleared once when the interceptor is built.
 */
package com.vallenix.android.network.api.okhttp.interceptor

import com.zebra.android.lib.net.NetConfigManager
import okhttp3.Interceptor
import okhttp3.Response

class HeaderParameterInterceptor: Interceptor {
    private val config by lazy {
        NetConfigManager.config.headerParameterConfig
    }

    init {
        config.clear()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        val headerMap = config.cache
        for (entry in headerMap) {
            // header() replaces any value the request already has under the same name, so cached
            // entries override it.
            requestBuilder.header(entry.key, entry.value)
        }

        return chain.proceed(requestBuilder.build())
    }
}
