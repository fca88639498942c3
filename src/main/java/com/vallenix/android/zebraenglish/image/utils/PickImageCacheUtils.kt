/*
 * Provides a "pick_images" folder under the external cache directory for picked images and deletes
 * it whole once it is stale. getPickImagesDir applies ensureDirectory on each call.
 * clearPickImagesCache does its check in a background scope and logs any error. Logs are tagged
 * "PickImageCache".
 */
package com.vallenix.android.zebraenglish.image.utils

import unnamed.TagProvider
import com.vallenix.android.zebraenglish.storage.StorageUtil
import java.io.File
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CoroutineHelper

object PickImageCacheUtils : BizTagProvider {
    /**
     * Because of the SupervisorJob, one failing launched task does not cancel the rest of the
     * scope.
     */
    val cacheScope = CoroutineHelper.createIoScope(SupervisorJob())

    @JvmStatic
    fun getPickImagesDir(): File {
        val cacheDir = File(StorageUtil.externalCacheDir, "pick_images")
        with(StorageUtil) { cacheDir.ensureDirectory() }
        return cacheDir
    }

    fun clearPickImagesCache() {
        logTree.i("clearPickImagesCache")
        cacheScope.launch {
            try {
                // 目录超过 3 天未修改时删除整个缓存目录
                if (getPickImagesDir().exists() && System.currentTimeMillis() - getPickImagesDir()
                        .lastModified() > 3 * 24 * 60 * 60 * 1000
                ) {
                    getPickImagesDir().deleteRecursively()
                }
            } catch (t: Throwable) {
                logTree.e(t, "clearPickImagesCache error")
            }
        }
    }

    /**
     * A new tag object is created on each access.
     */
    override val bizTag: TagProvider get() = PickImageCacheBizTag()

    class PickImageCacheBizTag : TagProvider {
        override fun getTag(): String = "PickImageCache"
    }
}
