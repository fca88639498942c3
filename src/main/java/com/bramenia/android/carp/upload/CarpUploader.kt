/*
 * Gzip-compresses a byte array and POSTs it to a fixed URL through a shared OkHttp client, with
 * the body throttled by ThrottleRequestBody. upload limits how many uploads run at once.
 * uploadOnLimitRate then turns OkHttp's asynchronous callback into a suspending result, and every
 * outcome becomes SUCCESS or FAIL.
 */
package com.bramenia.android.carp.upload

import com.bramenia.android.carp.dispatcher.Uploader
import com.bramenia.android.carp.config
import com.bramenia.android.carp.utils.OkHttpClientFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.zip.GZIPOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class CarpUploader constructor(
    private val url: String,
    private val burstBytes: Long = config.burstBytes,
    maxConcurrency: Int = config.maxConcurrency
) : Uploader {

    /**
     * Holds one permit per upload in flight. Each call takes a permit and returns it in finally,
     * even if the upload throws or is cancelled.
     */
    private val uploadSemaphore = Semaphore(maxConcurrency)

    override suspend fun upload(data: ByteArray): Uploader.Result {
        return withContext(Dispatchers.IO) {
            // This does not block: when all maxConcurrency permits are in use, the caller gets
            // FAIL at once instead of waiting.
            if (uploadSemaphore.tryAcquire()) {
                try {
                    uploadOnLimitRate(data)
                } finally {
                    uploadSemaphore.release()
                }
            } else {
                Uploader.Result.FAIL
            }
        }
    }

    private suspend fun uploadOnLimitRate(data: ByteArray): Uploader.Result {
        return try {
            val compressedData = compressData(data)
            val request = Request.Builder()
                .url(url)
                .header("Content-Encoding", "gzip")
                .header("User-Agent", "Carp/1.7.1")
                .post(
                    ThrottleRequestBody(
                        compressedData,
                        burstBytes,
                        1000L
                    )
                )
                .build()

            // Suspends until OkHttp calls back, and cancelling the coroutine also cancels the HTTP
            // call.
            suspendCancellableCoroutine { cont ->
                val call = OkHttpClientFactory.client.newCall(request)
                cont.invokeOnCancellation {
                    call.cancel()
                }

                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resume(Uploader.Result.FAIL)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response. A status of 400 or above, such as 404 or 500,
                        // gives FAIL, and any lower code, such as 200 or 302, gives SUCCESS.
                        cont.resume(
                            if (response.use { it.code } >= 400)
                                Uploader.Result.FAIL
                            else
                                Uploader.Result.SUCCESS
                        )
                    }
                })
            }
        } catch (e: IOException) {
            // Catches an IOException thrown before the call is enqueued, such as one from
            // compression; network errors arrive through onFailure instead.
            Uploader.Result.FAIL
        }
    }

    private suspend fun compressData(data: ByteArray): ByteArray {
        return withContext(Dispatchers.IO) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Closing the gzip stream through use writes its trailer, so the bytes are read only
            // after this block.
            GZIPOutputStream(byteArrayOutputStream).use { gzipOutputStream ->
                gzipOutputStream.write(data)
                gzipOutputStream.flush()
            }
            byteArrayOutputStream.toByteArray()
        }
    }
}
