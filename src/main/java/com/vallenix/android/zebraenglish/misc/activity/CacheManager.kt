/*
 * Measures and clears the app's disk caches, using a fixed set of directories. getCacheSize adds
 * up the directory sizes, and clearDisk deletes those directories and also asks several services
 * to drop their own caches and old MQTT messages. Both hold one shared mutex, so a size query
 * waits for any clear that is running, and two clears run one after the other. The clearing flag
 * lets code outside the lock see whether a clear is running.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.text.format.DateUtils
import com.vallenix.android.bizencyclopedia.handbook.api.PediaHandbookServiceApi
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mqtt.MqttServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Logger
import unnamed.FileUtils

/**
 * Built once, on first access, which resolves every directory and creates video_cache_dir; later
 * reads reuse these same File objects.
 */
private val diskUsageDirs: Array<out File> by lazy {
    arrayOf(
        ResourceFileHelper.audioDir,
        ResourceFileHelper.getResourceDir(),
        DownloaderServiceApi.getDownloadDirByResourceDownloader(),
        File(StorageUtil.externalPackageDir, "video_cache_dir").apply { with(StorageUtil) { ensureDirectory() } },
        MediaPlayerServiceApi.getVideoAnimationViewCacheFolder()
    )
}

/**
 * Sums file lengths recursively, e.g. a.txt of 100 bytes plus sub/b of 50 gives 150. A missing
 * path, or a null result from listFiles, counts as 0.
 */
private fun getDirectorySize(dir: File): Long {
    if (!dir.exists()) return 0L
    val files = (dir.listFiles() ?: return 0L)
    return files.filter { it.exists() }.sumOf {
        if (it.isDirectory) {
            getDirectorySize(it)
        } else {
            it.length()
        }
    }
}

object CacheManager {
    /**
     * Volatile so threads that never take the mutex still see the latest value.
     */
    @Volatile
    var clearing = false

    private val mutex = Mutex()
    
    suspend fun clearDisk() {
        // withLock suspends the caller instead of blocking a thread while another clear or size
        // query holds the lock.
        mutex.withLock {
            // A single try covers every step, so one failure skips all the steps after it; the
            // error is only logged.
            try {
                clearing = true
                Logger.tag("behavior").i("开始清除缓存...")
                // 清理文件
                diskUsageDirs.forEach {
                    FileUtils.deleteRecursively(it)
                }
                PreDownloadServiceApi.getZbPreEpisode().clearCache()
                BaseSubjectServiceApi.getEpisodeStore().clearCache()
                EncyclopediaServiceApi.INSTANCE.encyclopediaStorageUtils.clearCache()
                EncyclopediaServiceApi.INSTANCE.ylVideoPredownloader.removeAllDownloadAndCache()
                PediaHandbookServiceApi.INSTANCE.pediaHandbookStorageUtils.clear()
                //清除mqtt历史
                val week = System.currentTimeMillis() - DateUtils.WEEK_IN_MILLIS
                // Passes a cutoff timestamp of now minus seven days, not a duration.
                MqttServiceApi.clearOldMessages(week)
            } catch (e: Throwable) {
                Logger.tag("SettingActivity").error(e, "clearDisk onFailure ")
            }
            // Placed outside the try so the flag is reset even after a failed step.
            clearing = false
        }
    }

    suspend fun getCacheSize(): Long {
        var size = 0L
        // Taking the same lock as clearDisk keeps a size from being counted in the middle of a
        // deletion.
        mutex.withLock {
            diskUsageDirs.forEach {
                size += getDirectorySize(it)
            }
        }
        return size
    }
}
