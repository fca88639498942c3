/*
 * Builds cache keys from only a URL's host and path, so query strings never change the key.
 */
package com.vallenix.android.zebraenglish.webapp

import android.net.Uri
import unnamed.UrlKeyGenerator

class UrlCacheKeyGenerator: UrlKeyGenerator {

    override fun toCacheKey(url: String): String {
        Uri.parse(url).let {
            return "${it.host ?: ""}/${it.path}"
        }
    }
}
