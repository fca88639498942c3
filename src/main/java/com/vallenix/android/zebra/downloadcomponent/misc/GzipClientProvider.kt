package com.vallenix.android.zebra.downloadcomponent.misc

import okhttp3.OkHttpClient

/**
 * Hands out the client to use at the moment of the call.
 */
fun interface GzipClientProvider {
    fun getClient(): OkHttpClient
}
