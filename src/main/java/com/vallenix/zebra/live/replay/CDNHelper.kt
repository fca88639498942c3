/*
 * Downloads a replay chunk from one CDN host picked at random from hostUrls. The Retrofit service
 * is created lazily on the first download and reused afterwards. A network exception yields null,
 * while any HTTP response, failed or not, is logged and returned, so callers must check
 * isSuccessful themselves.
 */
package com.vallenix.zebra.live.replay

import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.network.api.ApiGenerator
import com.vallenix.zebra.live.replay.unit.ChunkDownloader
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import java.io.IOException

/**
 * hostUrls may be null or empty.
 */
internal class CDNHelper(
    private val hostUrls: List<String>?,
) : ChunkDownloader {

    private val logger = LiveClogFactory.createBaseLog("cdnHelper")

    interface ReplayCDNService {
        /**
         * encoded = true keeps the '/' separators inside the path prefix unescaped.
         */
        @GET("{pathPrefix}/{type}/{index}")
        @Headers("Ignore-Common-Params:true")
        fun fetchChunkDataFromCDN(
            @Path("pathPrefix", encoded = true) replayPathPrefix: String,
            @Path("type") type: String,
            @Path("index") index: Int
        ): Call<ResponseBody>
    }

    private fun getBaseUrl(url: String): String {
        return if (url.startsWith("https://")) {
            url
        } else {
            "https://$url"
        }
    }

    private val service by lazy {
        val url = if (hostUrls.isNullOrEmpty()) "" else getBaseUrl(hostUrls.random())
        ApiGenerator.customRetrofit(url).create(ReplayCDNService::class.java)
    }


    override fun download(
        chunkInfo: EpisodeReplayInfo.ReplayChunkFetchInfo,
        videoId: Int,
        episodeReplayInfo: EpisodeReplayInfo?
    ): Response<ResponseBody>? {
        val call = service.fetchChunkDataFromCDN(
            chunkInfo.replayPathPrefix,
            chunkInfo.type.urlKey, chunkInfo.index
        )
        // The call runs synchronously, so this blocks the calling thread until the CDN answers or
        // fails.
        val response = try {
            call.execute()
        } catch (e: IOException) {
            logger.e(
                "downloadChunk/error", "chunkInfo", chunkInfo.toString(),
                "chunkInfo", chunkInfo.toString(), "callUrl", call.request().url, e.message
            )
            // A network failure is reported as null, distinct from an HTTP error response.
            return null
        }
        if (response.isSuccessful) {
            logger.i("download/cdn/success", "chunkInfo", chunkInfo.toString(), "callUrl", call.request().url)
        } else {
            logger.e(
                "downloadChunk/cdn/notSuccess", "chunkInfo", chunkInfo.toString(), "callUrl", call.request().url,
                "code", response.code(), "message", response.message(), "errorBody", response.errorBody().toString(),
                "headers", response.headers().toString()
            )
        }
        // Non-2xx responses are returned as well, leaving the status check to the caller.
        return response
    }
}
