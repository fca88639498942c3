/*
 * Turns a URL into a cache key that drops the scheme, query and fragment, so URLs differing only
 * there share one key.
 */
package com.zebra.pedia.api.border.math.internal

import android.net.Uri
import unnamed.UrlKeyGenerator

/**
 * key 为 host 和 path 拼接
 */
internal class UriHostPathKeyGenerator : UrlKeyGenerator {
    override fun toCacheKey(accessUrl: String): String {
        val uri = Uri.parse(accessUrl)

        return StringBuilder().apply {
            append(uri.host ?: "")
            append('/')
            append(uri.path)
        }.toString()
    }
}
