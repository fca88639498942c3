/*
 * Startup task that creates a video cache directory under the external package directory, points
 * the encyclopedia video predownloader at it with a 1 GB limit, then initializes offline
 * downloads, running after the named anchor startup and off the main thread.
 */
package com.vallenix.android.encyclopedia.startup

import android.app.Application
import android.content.Context
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.rousetime.android_startup.AndroidStartup
import java.io.File

class BizEncyclopediaStartUp : AndroidStartup<Unit>() {
    override fun create(context: Context) {
        StorageUtil.run {
            val videoCacheDir = File(externalPackageDir, "pedia_engine_video_cache")
            videoCacheDir.ensureDirectory(false)

            // Video predownload cache limited to 1 GB
            EncyclopediaServiceApi.INSTANCE.ylVideoPredownloader.setCacheDirectory(
                context, videoCacheDir.absolutePath, 1024 * 1024 * 1024L
            )
        }
        OfflineDownloadManager.init(context.applicationContext as Application)
    }

    /**
     * The dependency is named by its fully qualified class name string, so moving or renaming that
     * anchor class means updating this string.
     */
    override fun dependenciesByName(): List<String>? {
        return listOf("com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup")
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }
}
