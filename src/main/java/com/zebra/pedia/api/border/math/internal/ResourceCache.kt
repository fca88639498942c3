/*
 * Lazily creates one shared math resource cache on first access, keyed by URL host and path, and
 * stored under the resource directory's mathResources folder.
 */
package com.zebra.pedia.api.border.math.internal

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import java.io.File
import unnamed.AppUtils2
import unnamed.MathResourceCacheStorage

val mathResourceCacheStorage by lazy {
    MathResourceCacheStorage(
        AppUtils2.getAppContext(),
        UriHostPathKeyGenerator(),
        File(
            ResourceFileHelper.instance.getResourceDir(),
            "mathResources"
        ).absolutePath
    )
}
