package com.bramenia.android.carp.utils

import com.bramenia.android.carp.config
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object OkHttpClientFactory {

    /**
     * Built once on first use, so timeouts are read from config only then; later config
     * changes are not seen.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(config.connectTimeoutMS.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeoutMS.toLong(), TimeUnit.MILLISECONDS)
                .build()
    }

}
