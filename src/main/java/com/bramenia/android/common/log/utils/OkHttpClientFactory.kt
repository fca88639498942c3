/*
 * Holds one shared OkHttpClient, built on first access with connect and read timeouts in
 * milliseconds from getDefaultConfig(). Later config changes do not reach it.
 */
package com.bramenia.android.common.log.utils

import com.bramenia.android.common.log.getDefaultConfig
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object OkHttpClientFactory {
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(getDefaultConfig().connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(getDefaultConfig().readTimeoutMillis, TimeUnit.MILLISECONDS).build()
    }
}
