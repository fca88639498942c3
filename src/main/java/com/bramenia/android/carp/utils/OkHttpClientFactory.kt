package com.bramenia.android.carp.utils

import com.bramenia.android.carp.getConfig
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object OkHttpClientFactory {

    /**
     * Built once on first use, so timeouts are read from getConfig() only then; later config
     * changes are not seen.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .connectTimeout(getConfig().connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(getConfig().readTimeout, TimeUnit.MILLISECONDS)
                .build()
    }

}
