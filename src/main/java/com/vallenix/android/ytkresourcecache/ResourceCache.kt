package com.vallenix.android.ytkresourcecache

import android.content.Context
import unnamed.UrlKeyGenerator

/**
 * A web resource cache: files under cacheDir (and, when given, the assets directory), named by the
 * mapping rule's key of their url.
 */
class ResourceCache(
    val context: Context,
    val assetsDirectory: String?,
    val cacheDir: String,
    val mappingRule: UrlKeyGenerator,
)
