/*
 * Runs before a pre-download starts and, for ZbPreDownloader subclasses, stops the current
 * pre-download, labelled with the top activity's simple name.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import unnamed.ActivityManager2

class OnBeforeStartCallback(private val owner: ZbPreDownloader) : (() -> Unit) {
    override fun invoke() {
        // Only applies to subclasses of ZbPreDownloader
        if (owner.javaClass != ZbPreDownloader::class.java) {
            val activity = ActivityManager2.getInstance().getCurrentActivity()
            val topActivity = activity?.javaClass?.simpleName
            // A fixed label is used when there is no current activity.
            ZbPreDownloadManager.stop(topActivity ?: " downloadByUrls", false)
        }
    }
}
