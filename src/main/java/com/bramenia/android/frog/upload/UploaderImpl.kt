/*
 * Sends assembled Frog packets to a collection server as gzip-compressed HTTP POST requests and
 * maps each outcome to an Uploader.Result. upload assembles the packet bytes, takes a permit from
 * a shared semaphore, builds the request through createRequest and compressData, then turns
 * OkHttp's asynchronous callback into a suspending call. The lazily built client and URLs are
 * shared by every upload on one instance, and the semaphore caps how many requests run at once.
 */
package com.bramenia.android.frog.upload

import android.net.Uri
import com.bramenia.android.frog.Frog
import com.bramenia.android.frog.model.FrogPacket
import com.bramenia.android.frog.utils.FrogDebugLogger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import unnamed.Clock
import unnamed.TimingConfig

/**
 * uploader implementation, it send a HTTP Post Request
 */
internal class UploaderImpl(
    serviceUrl: String,
    private val compatibleMode: Boolean,
    private val appId: String,
    private val appToken: String,
    private val clock: Clock,
    private val plainFormat: Boolean,
    private val config: TimingConfig,
) : Uploader {

    /**
     * Built on the first upload, with both timeouts read from config in milliseconds.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
            .build()
    }
    /**
     * Caps concurrent requests at config.maxParallelUploads. upload uses tryAcquire, so an upload
     * beyond the cap fails at once instead of waiting.
     */
    private val uploadPermits = Semaphore(config.maxParallelUploads)
    /**
     * With compatibleMode on, the query gains compatible=true. For example, a base URL with no
     * query ends up ending in ?compatible=true.
     */
    private val requestUrl by lazy {
        Uri.parse(serviceUrl).buildUpon().apply {
            if (compatibleMode) {
                appendQueryParameter("compatible", "true")
            }
        }.build().toString().let { URL(it) }
    }
    /**
     * Built the same way as requestUrl, but against the fixed test endpoint.
     */
    private val fastTestRequestUrl by lazy {
        Uri.parse("https://test-server.example/frog-test-server/statV4").buildUpon().apply {
            if (compatibleMode) {
                appendQueryParameter("compatible", "true")
            }
        }.build().toString().let { URL(it) }
    }

    override suspend fun upload(packet: FrogPacket): Uploader.Result = withContext(Dispatchers.IO) {
        // A null assembly returns FAIL before any permit is taken, so no release is owed.
        val data = packet.assembleData() ?: return@withContext Uploader.Result.FAIL
        // The permit is taken outside the try, so the finally below releases only permits that
        // were actually acquired.
        if (!uploadPermits.tryAcquire()) {
            FrogDebugLogger.instance.warning("Upload failed! Reach to parallel request limit.") {
                appendPacket(packet)
            }
            return@withContext Uploader.Result.FAIL
        }
        return@withContext try {
            val request = createRequest(data)
            suspendCancellableCoroutine { continuation ->
                val call = client.newCall(request).apply {
                    // Cancelling the awaiting coroutine also cancels the in-flight OkHttp call.
                    continuation.invokeOnCancellation {
                        cancel()
                    }
                }

                call.enqueue(
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // Rethrows the IOException in the suspended coroutine, where the catch
                            // below turns it into FAIL.
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            FrogDebugLogger.instance.info("Upload result: ${response.code}") {
                                appendPacket(packet)
                            }
                            // The body is never read, so the response is closed before resuming to
                            // free its connection.
                            response.close()
                            // Maps the status code: 200 gives SUCCESS, 400 and 401 give ERROR, and
                            // anything else, such as 500 or 503, gives FAIL.
                            continuation.resume(
                                when (response.code) {
                                    200 -> Uploader.Result.SUCCESS
                                    400 -> Uploader.Result.ERROR
                                    401 -> Uploader.Result.ERROR
                                    else -> Uploader.Result.FAIL
                                }
                            )
                        }
                    }
                )
            }
        } catch (tr: IOException) {
            FrogDebugLogger.instance.error("Upload request failed!") {
                appendError(tr)
                appendPacket(packet)
            }
            Uploader.Result.FAIL
        } finally {
            // Runs on success, failure and cancellation alike, returning the permit taken above.
            uploadPermits.release()
        }
    }

    private suspend fun createRequest(bytes: ByteArray): Request {
        // The test URL is chosen only when the payload is not plain and Frog.debug is set. With
        // plainFormat true, requestUrl is always used.
        val url = if (!plainFormat && Frog.debug) fastTestRequestUrl else requestUrl
        val compressedData = compressData(bytes)
        // Plain payloads get a bare protobuf media type; otherwise the media type carries
        // descriptor, message-type and delimited parameters. The send-time header holds the clock
        // reading taken when the request is built.
        return Request.Builder()
            .url(url)
            .addHeader("Content-Encoding", "gzip")
            .addHeader("User-Agent", "Frog")
            .addHeader("X-App-Id", appId)
            .addHeader("Authorization", "Bearer $appToken")
            .addHeader("X-App-Send-Time", clock.now().toString())
            .post(
                compressedData.toRequestBody(
                    ("application/x-google-protobuf" +
                        if (plainFormat) {
                            ""
                        } else {
                            ";desc=\"https://storage.example/frog/frog_v3.desc\"" +
                                ";messageType=\"com.velvovan.frog.v3.protobuf.BatchFrog\"" +
                                ";delimited=false"
                        }
                        ).toMediaTypeOrNull()
                )
            )
            .build()
    }

    private suspend fun compressData(bytes: ByteArray): ByteArray = withContext(Dispatchers.IO) {
        val outputStream = ByteArrayOutputStream()
        // Closing the gzip stream through use writes its trailer, so the bytes are read only after
        // use returns. Reading them earlier would give an incomplete gzip stream.
        GZIPOutputStream(outputStream).use {
            it.write(bytes)
            it.flush()
        }
        outputStream.toByteArray()
    }
}
