/*
 * A callable factory that builds a new OkHttpClient on each invoke. In OkHttp a timeout of zero
 * means none, so connect, read and write never time out.
 */
package com.bramenia.android.module.hollywood_actor.connector

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal object HttpClientFactory : (() -> OkHttpClient) {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(0, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)
            .build()
    }
}
