package com.vallenix.android.ytkwebview

import android.content.Context
import unnamed.UrlKeyGenerator
import java.io.File
import java.io.InputStream

/**
 * Opens a web resource from the assets directory (when given) or else from the cache directory,
 * both keyed by the url's host + path.
 */
class DefaultCacheResourceLoader(val context: Context, private val assetsDirectory: String?, cacheDir: String) {
    private val cacheFile = File(cacheDir)

    fun open(url: String): InputStream? {
        val key = UrlKeyGenerator.UrlKeyDefaults.HOST_PATH_KEY.toCacheKey(url)
        if (assetsDirectory != null) {
            runCatching { return context.assets.open("$assetsDirectory/$key") }
        }
        val file = File(cacheFile, key)
        return if (file.isFile) file.inputStream() else null
    }
}
