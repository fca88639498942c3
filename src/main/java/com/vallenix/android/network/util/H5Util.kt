/*
 * Builds the default host URL group lazily under a lock on first access, registering it with the
 * host listener once.
 */
package com.vallenix.android.network.util

import kotlin.LazyThreadSafetyMode
import unnamed.ApiHostConfig
import unnamed.NetworkTools
import unnamed.UrlGroup

object H5Util {

    val hostSets : Lazy<UrlGroup> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiHostConfig.UrlConfigBuilder().apply { useDefaults() }.build().also {
            NetworkTools.getHostListener().register(it)
        }
    }

}
