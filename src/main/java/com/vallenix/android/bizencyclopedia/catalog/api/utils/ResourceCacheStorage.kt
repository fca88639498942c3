/*
 * Provides one shared cache storage, created on first use, keyed by UriCacheKeyGenerator and
 * rooted in a "resources" folder under the resource directory.
 */
package com.vallenix.android.bizencyclopedia.catalog.api.utils

import android.content.Context
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import unnamed.AppUtils2
import unnamed.MathResourceCacheStorage

/**
 * Kotlin lazy is synchronized by default, so concurrent first calls build one instance.
 */
private val commonResourceCacheStorageLazy = lazy {
    val appContext: Context = AppUtils2.getAppContext()
    MathResourceCacheStorage(
        appContext,
        UriCacheKeyGenerator(),
        File(ResourceFileHelper.instance.getResourceDir(), "resources").absolutePath,
    )
}

internal fun resourceCacheStorage(): MathResourceCacheStorage {
    return commonResourceCacheStorageLazy.value
}
