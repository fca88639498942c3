/*
 * Tracks video URLs queued for pre-download into YLPlayerDownloaderV2's temporary cache, so they
 * can later be paused by path or dropped all at once. initDownloader sets the parallel download
 * count and the user id. setCacheDirectory picks the cache folder and its size limit. predownload
 * adds one request per new URL to both the local downloadRequests list and the downloader. cancel
 * and removeAllDownloadAndCache remove entries from that same list.
 */
package com.vallenix.android.encyclopedia.zvideopredownload

import android.content.Context
import com.vallenix.android.zebraenglish.storage.StorageUtil
import com.vallenix.engine.playerv2.YLPlayerDownloadRequest
import com.vallenix.engine.playerv2.YLPlayerDownloaderV2
import com.zebra.lib.log.tags.ContainerTag
import unnamed.LogCacheConfig
import unnamed.Logger
import unnamed.VideoPredownloader
import java.io.File

object PediaYLVideoPredownloader: VideoPredownloader  {
    // tag is "<biz>-<container>-<func>"; this logger has no func tag
    private val log = Logger.Tagged(
        "PediaYLVideoPredownloader",
        Logger.tag("PediaYLVideoPredownloader-${ContainerTag.NativeContainer.tag}-null")
    )

    /**
     * Resolved only on first use, when setCacheDirectory gets a null directory; ensureDirectory is
     * applied to the folder under the external package dir before its absolute path is kept.
     */
    private val defaultCacheDirectory: String by lazy {
        val file = File(StorageUtil.externalPackageDir, "pedia_engine_video_cache_dir")
        with(StorageUtil) { file.ensureDirectory() }.absolutePath
    }

    /**
     * Holds the requests passed to YLPlayerDownloaderV2 so cancel can find them by path;
     * predownload keeps at most one entry per path.
     */
    private val downloadRequests: ArrayList<YLPlayerDownloadRequest> = ArrayList()

    /**
     * Set by initDownloader; stays -1 when there is no config or no userIdGetter.
     */
    var userId: Long = -1
    var settings: LogCacheConfig? = null

    override fun removeAllDownloadAndCache() {
        log.i("removeAllDownloadAndCache")
        YLPlayerDownloaderV2.removeTemporaryCache()
        downloadRequests.clear()
    }

    // call YLPlayerDownloaderV2.pause(request)
    override fun cancel(list: List<String>?) {
        log.i("cancel: $list")
        // A null list clears every temporary task and forgets all tracked requests, while an empty
        // list matches nothing and changes nothing.
        if (list == null) {
            YLPlayerDownloaderV2.clearAllTemporaryTask()
            downloadRequests.clear()
        } else {
            // Matches are gathered first and removed afterwards, so downloadRequests is not
            // changed while forEach walks it; e.g. tracked [a, b] and list [b, c] pause and drop
            // only b.
            val needRemove = ArrayList<YLPlayerDownloadRequest>()
            downloadRequests.forEach {
                if (list.contains(it.path)) {
                    needRemove.add(it)
                }
            }
            needRemove.forEach {
                YLPlayerDownloaderV2.pause(it)
            }
            downloadRequests.removeAll(needRemove)
        }
    }

    /**
     * Queues the urls for download into the temporary cache; empty urls and urls already queued
     * are skipped. cancel() pauses them again by path.
     */
    fun predownload(list: List<String>) {
        log.i("predownload: $list")
        // For example, ["", "u1", "u1"] yields a single request for u1, and a second call with
        // "u1" adds nothing.
        list.filter { it.isNotEmpty() }.distinct().forEach { url ->
            if (downloadRequests.none { it.path == url }) {
                val request = YLPlayerDownloadRequest()
                request.path = url
                downloadRequests.add(request)
                YLPlayerDownloaderV2.addDownloadRequest(request)
            }
        }
    }

    // 缓存路径和缓存大小
    override fun setCacheDirectory(context: Context, directory: String?, size: Long?) {
        val dir = directory ?: defaultCacheDirectory
        // A null size passes 1024 * 1024 * 1024 = 1,073,741,824 bytes, but the log below prints
        // the raw argument, so it shows "null".
        YLPlayerDownloaderV2.setCacheDirectory(context, dir, size?: 1024L * 1024 * 1024)
        log.i("setCacheDirectory: $dir $size")
    }

    // 预下载初始化
    fun initDownloader(cacheConfig: LogCacheConfig?) {
        log.i("initYLPlayerDownloader")
        val config = YLPlayerDownloaderV2.Config()
        // A null config gives 3 parallel downloads and user id -1.
        config.maxParallelDownloads = cacheConfig?.count ?: 3
        config.userId = cacheConfig?.userIdGetter?.invoke() ?: -1
        userId = config.userId
        YLPlayerDownloaderV2.initDownloader(config)
    }
}
