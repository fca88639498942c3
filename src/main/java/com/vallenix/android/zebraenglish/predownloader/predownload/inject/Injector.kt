/*
 * Holds global hooks and settings for pre-downloading that other code can read and replace, and
 * marks every field JvmField so Java sees it as a plain static field.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload.inject

import android.app.Activity
import unnamed.HomeActivityMarker
import unnamed.PreDownloadListener

object Injector {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var webAppDownloadResourcesIfNeedCallback: () -> Unit = {}
    @JvmField
    var webAppStopDownloadResourcesIfNeedCallback: () -> Unit = {}
    @JvmField
    var checkIsHomeActivityCallback: (Activity?) -> Boolean = { it is HomeActivityMarker }

    @JvmField
    var urlWhitelist: List<String> = arrayListOf()
    @JvmField
    var urlBlacklist: List<String> = arrayListOf()

    @JvmField
    var listeners: List<PreDownloadListener>? = null
}
