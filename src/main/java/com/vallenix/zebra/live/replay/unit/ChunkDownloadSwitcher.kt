/*
 * Picks one chunk downloader for an episode replay when constructed and sends every chunk fetch
 * through it. The choice tries an auth CDN downloader first, then a CDN helper, then an OSS
 * helper. If none can be built, the choice is made again on the next download. downloadType
 * records the choice for log tags.
 */
package com.vallenix.zebra.live.replay.unit

import androidx.annotation.WorkerThread

import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.replay.AuthCdnDownloader
import com.vallenix.zebra.live.replay.CDNHelper
import com.vallenix.zebra.live.replay.OSSHelper

import okhttp3.ResponseBody

import retrofit2.Response

class ChunkDownloadSwitcher(private val replayInfo: EpisodeReplayInfo) {
    private val logger: ICLogger = LiveClogFactory.createBaseLog("chunkDownloadSwitcher")
    /**
     * Every branch of createChunkDownloader sets this, including "oss" before OSSHelper is built,
     * so the label stays "oss" even when that construction fails.
     */
    private var downloadType: String = "default"
    /**
     * Volatile so that a downloader assigned inside download on one worker thread is seen by other
     * threads.
     */
    @Volatile
    private var downloader: ChunkDownloader?

    init {
        downloader = createChunkDownloader(replayInfo)
    }

    @WorkerThread
    fun download(info: EpisodeReplayInfo.ReplayChunkFetchInfo, version: Int): Response<ResponseBody>? {
        logger.i("download/$downloadType", "chunkInfo", info.toString(), "episodeInfo", version)
        // Null means the last creation attempt failed, for example when the OSS token was
        // rejected. The app config and replay info are read again on each retry.
        if (downloader == null) {
            downloader = createChunkDownloader(replayInfo)
            logger.i("download/reInitDownloader", "result", downloader != null)
        }
        // Returns null when no downloader could be created.
        return downloader?.download(info, version, replayInfo)
    }

    private fun createChunkDownloader(info: EpisodeReplayInfo): ChunkDownloader? {
        // Only the exact string "true" turns this on. Any other value, or no value, falls through
        // to CDN or OSS.
        val canCreateAuthCdnDownloader = "true" == LiveAndroid.supports.getAppConfig(ENABLE_AUTH_CDN_APP_CONFIG_KEY)
        val downloader = if (canCreateAuthCdnDownloader) AuthCdnDownloader.create(info.cdnInfos) else null
        return if (downloader != null) {
            downloadType = "authCdn"
            downloader
        } else {
            if (info.shouldDownloadChunkFromCDN()) {
                downloadType = "cdn"
                CDNHelper(info.url)
            } else {
                // Only IllegalArgumentException is turned into a null downloader. Any other
                // exception from OSSHelper reaches the caller.
                try {
                    downloadType = "oss"
                    OSSHelper(info.ossToken)
                } catch (e: IllegalArgumentException) {
                    logger.e("initOSSFailed")
                    null
                }
            }
        }
    }

    companion object {
        private const val ENABLE_AUTH_CDN_APP_CONFIG_KEY = "live.download.authcdn.enable"
    }
}
