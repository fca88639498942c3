/*
 * Turns a URL into a cache key of host and path, dropping scheme, query and fragment.
 */
package com.vallenix.android.bizencyclopedia.catalog.api.utils

import android.net.Uri
import unnamed.UrlKeyGenerator

class UriCacheKeyGenerator : UrlKeyGenerator {

    override fun toCacheKey(url: String): String {
        val uri = Uri.parse(url)
        return "${uri.host ?: ""}/${uri.path}"
    }
}
