/*
 * Gives one shared cache storage for H5 web app resources. It is built on first access, in an
 * "h5WebApp" folder inside the resource directory, with keys made from each URL.
 */
@file:JvmName("ResourceCacheKt")

package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import unnamed.AppUtils2
import unnamed.MathResourceCacheStorage

val h5WebAppCacheStorage
    get() = h5WebAppCacheStorageLazy.value

private val h5WebAppCacheStorageLazy = lazy {
    MathResourceCacheStorage(AppUtils2.getAppContext(),
        UrlCacheKeyGenerator(),
        File(ResourceFileHelper.instance.getResourceDir(), "h5WebApp").absolutePath)
}
