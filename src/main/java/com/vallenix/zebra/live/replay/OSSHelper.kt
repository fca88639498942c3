/*
 * Builds one OSS client at construction from the token's endpoint and STS credentials, then serves
 * each chunk as a single GET of the object into memory, wrapped as a successful Retrofit response
 * so it fits the ChunkDownloader contract. The object key is built from chunkInfo alone.
 */
package com.vallenix.zebra.live.replay

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo
import com.vallenix.zebra.live.data.replay.OSSToken
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.replay.unit.ChunkDownloader
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import java.io.IOException

/**
 * Replay chunks read straight from the replay's OSS bucket with the STS token its replay info
 * carries; the object key is the chunk's CDN path (prefix/type/index). An invalid token throws
 * IllegalArgumentException, which ChunkDownloadSwitcher expects.
 */
internal class OSSHelper(ossToken: OSSToken?) : ChunkDownloader {

    private val logger = LiveClogFactory.createBaseLog("replay/ossHelper")
    private val bucketName: String
    private val oss: OSS

    init {
        // require throws IllegalArgumentException with this message when the token is null or not
        // valid, and no client is built.
        require(ossToken != null && ossToken.isValid) { "invalid oss token" }
        val credential = ossToken.ossCredential
        bucketName = ossToken.bucketName
        oss = OSSClient(
            LiveAndroid.getApplication(), ossToken.ossEndpoint,
            OSSStsTokenCredentialProvider(credential.ossAccessKeyId, credential.ossAccessKeySecret, credential.ossSecurityToken)
        )
    }

    override fun download(
        chunkInfo: EpisodeReplayInfo.ReplayChunkFetchInfo, chunkIndex: Int, episodeReplayInfo: EpisodeReplayInfo?
    ): Response<ResponseBody>? {
        // Example: prefix a/b, type url key t and index 5 give the key a/b/t/5.
        val key = "${chunkInfo.replayPathPrefix}/${chunkInfo.type.urlKey}/${chunkInfo.index}"
        return try {
            // use closes the object stream even when reading fails; the whole chunk is held in
            // memory at once.
            val bytes = oss.getObject(GetObjectRequest(bucketName, key)).objectContent.use { it.readBytes() }
            logger.i("download/oss/success", "key", key)
            // Response.success builds a 200 response, so ChunkFetcher's isSuccessful check passes.
            Response.success(bytes.toResponseBody())
        } catch (e: ClientException) {
            logger.e("download/oss/clientError", "key", key, e.message)
            null
        } catch (e: ServiceException) {
            logger.e("download/oss/serviceError", "key", key, "code", e.statusCode, e.message)
            null
        } catch (e: IOException) {
            logger.e("download/oss/ioError", "key", key, e.message)
            null
        }
    }
}
