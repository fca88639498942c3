/*
 * Fetches replay chunks from a set of authenticated CDN hosts, trying each host in list order
 * until one answers successfully. A 403 on the first pass triggers a single auth refresh, which
 * replaces the shared host list, and then the whole download is retried once. Instances come only
 * from create, which drops entries missing a URL or key and returns null when none remain.
 */
package com.vallenix.zebra.live.replay

import androidx.annotation.WorkerThread
import com.vallenix.zebra.live.common.data.BaseData
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.network.api.ApiGenerator
import com.vallenix.zebra.live.replay.unit.ChunkDownloader
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The constructor is private, so the list it receives has already been filtered by
 * getNonNullCdnInfos and is never empty at creation.
 */
internal class AuthCdnDownloader private constructor(nonNullCdnInfos: List<NonNullCdnInfo>) :
    ChunkDownloader {

    data class NonNullCdnInfo(val url: String, val authKey: String) : BaseData()

    /**
     * Copy-on-write iteration works on a snapshot, so a refresh that clears and refills the list
     * cannot break a loop already running in innerDownload.
     */
    private val cdnInfos = CopyOnWriteArrayList(nonNullCdnInfos)
    /**
     * Built on first use, so no auth service is created unless a refresh is actually needed.
     */
    private val authService by lazy { ApiGenerator.generalRetrofit().create(AuthService::class.java) }

    @WorkerThread
    override fun download(
        chunkInfo: EpisodeReplayInfo.ReplayChunkFetchInfo, videoId: Int, episodeReplayInfo: EpisodeReplayInfo?
    ): Response<ResponseBody>? {
        // Starting with hasUpdateAuth false permits exactly one refresh per download.
        return innerDownload(chunkInfo, videoId, false)
    }

    private fun innerDownload(
        chunkInfo: EpisodeReplayInfo.ReplayChunkFetchInfo, videoId: Int, hasUpdateAuth: Boolean
    ): Response<ResponseBody>? {
        logger.i("innerDownload", "hasUpdateAuth", hasUpdateAuth, "callUrl", cdnInfos.joinToString(",") { it.url })
        var shouldUpdateAuth = false
        for (nonNullCdnInfo in cdnInfos) {
            val cdnAuthService = getAuthCdnService(nonNullCdnInfo.url)
            val call = cdnAuthService.fetchChunkDataFromCDN(
                chunkInfo.replayPathPrefix, chunkInfo.type.urlKey, chunkInfo.index, nonNullCdnInfo.authKey
            )
            val response = try {
                call.execute()
            } catch (e: IOException) {
                logger.e(
                    "innerDownload/ioException",
                    "callUrl", call.request().url, "cdnUrl", nonNullCdnInfo.url,
                    e.message
                )
                // A network failure on one host moves on to the next host instead of failing the
                // chunk.
                continue
            }
            if (response.isSuccessful) {
                logger.i(
                    "innerDownload/success",
                    "callUrl", call.request().url, "cdnUrl", nonNullCdnInfo.url
                )
                return response
            }
            // Only a 403 stops the loop early, and only on the first pass; other error codes fall
            // through to the next host, and on the retry pass a 403 does too.
            if (response.code() == 403 && !hasUpdateAuth) {
                shouldUpdateAuth = true
                break
            }
        }
        // Example: hosts A and B, where A returns 403. The loop breaks, updateAuth succeeds, and
        // the retry runs with true, so recursion is at most one level deep. If no host succeeds
        // and no refresh happens, the result is null.
        return if (!shouldUpdateAuth || !updateAuth(videoId)) null
        else innerDownload(chunkInfo, videoId, true)
    }

    private fun getAuthCdnService(baseUrl: String): AuthCdnService {
        // A new Retrofit service is built for every host on every download.
        return ApiGenerator.customRetrofit(getBaseUrl(baseUrl)).create(AuthCdnService::class.java)
    }

    private fun getBaseUrl(url: String): String {
        return if (url.startsWith("https://")) {
            url
        } else {
            "https://$url"
        }
    }

    private fun updateAuth(videoId: Int): Boolean {
        logger.i("updateAuth")
        val call = authService.updateAuth(videoId)
        val response = try {
            call.execute()
        } catch (e: IOException) {
            logger.e("updateAuth/ioException", e.message)
            return false
        }
        logger.i("updateAuth/onResponse/${response.isSuccessful}", "code", response.code())
        if (!response.isSuccessful) {
            return false
        }

        // An empty or unusable body fails the refresh and keeps the old host list.
        val nonNullCdnInfos = getNonNullCdnInfos(response.body()) ?: return false
        cdnInfos.clear()
        cdnInfos.addAll(nonNullCdnInfos)
        logger.i("updateAuth/success", "nonNullCdnInfo", nonNullCdnInfos.joinToString(",") { it.url })
        return true
    }

    companion object {
        private val logger = LiveClogFactory.createBaseLog("replay/authCdnDownloader")

        private fun getNonNullCdnInfos(cdnInfos: List<EpisodeReplayInfo.CdnInfo?>?): List<NonNullCdnInfo>? {
            // Example: [(a, k), (b, null), null] becomes [(a, k)]; entries lacking a URL or auth
            // key are skipped.
            val nullableList = cdnInfos?.mapNotNull { cdnInfo ->
                if (cdnInfo != null) {
                    val cdnUrl = cdnInfo.url
                    val cdnAuthKey = cdnInfo.authKey
                    if (cdnUrl != null && cdnAuthKey != null) NonNullCdnInfo(cdnUrl, cdnAuthKey) else null
                } else {
                    null
                }
            }
            // An empty result collapses to null, so callers only need a null check.
            return if (nullableList.isNullOrEmpty()) null else nullableList
        }

        fun create(cdnInfos: List<EpisodeReplayInfo.CdnInfo?>?): AuthCdnDownloader? {
            // Returns null when no CDN entry has both a URL and a key.
            val nonNullCdnInfos = getNonNullCdnInfos(cdnInfos) ?: return null
            return AuthCdnDownloader(nonNullCdnInfos)
        }
    }
}
