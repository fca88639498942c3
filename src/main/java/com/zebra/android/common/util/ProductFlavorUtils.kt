/*
 * Reads the pedia_flavor string resource once, on first use, and reports whether it equals "pre".
 */
package com.zebra.android.common.util

import android.app.Application
import unnamed.AppContextProvider
import unnamed.R

object ProductFlavorUtils {

    private val appContext: Application by lazy {
        AppContextProvider.getApplication()
    }

    private val PEDIA_FLAVOR: String by lazy {
        appContext.resources.getString(R.string.pedia_flavor)
    }

    private val isPre: Boolean by lazy {
        // Any other value, including a different letter case, yields false.
        PEDIA_FLAVOR == "pre"
    }

    fun isPreFlavor(): Boolean = isPre
}
