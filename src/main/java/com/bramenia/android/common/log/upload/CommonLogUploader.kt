/*
 * Gzips a log payload and posts it to uploadUrl through the shared OkHttp client, with the body
 * paced by ThrottleRequestBody at throttleThresholdBytes per 1000 ms. upload runs on the IO
 * dispatcher and first tries to take a semaphore permit, returning FAIL at once if none is free.
 * The permit is released in a finally block, whether uploadOnLimitRate returns or throws. The
 * coroutine then suspends until UploadCallback resumes it, and cancelling the coroutine cancels
 * the OkHttp call.
 */
package com.bramenia.android.common.log.upload

import com.bramenia.android.common.log.dispatch.Uploader
import com.bramenia.android.common.log.getDefaultConfig
import com.bramenia.android.common.log.utils.OkHttpClientFactory
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import com.bramenia.android.common.log.ErrorReporter
import unnamed.UploadCallback

/**
 * 常规日志上传器
 */
class CommonLogUploader(
    private val uploadUrl: String,
    private val throttleThresholdBytes: Long = getDefaultConfig().throttleBytesPerSecond,
    // 同时进行的上传数上限
    permits: Int = getDefaultConfig().maxConcurrentUploads
) : Uploader {

    /**
     * With permits = 2, a third concurrent upload gets FAIL instead of waiting.
     */
    private val uploadPermits = Semaphore(permits)

    override suspend fun upload(bytes: ByteArray): Uploader.Result {
        return withContext(Dispatchers.IO) {
            val hasPermit = uploadPermits.tryAcquire()
            if (!hasPermit) {
                return@withContext Uploader.Result.FAIL
            }
            try {
                uploadOnLimitRate(bytes)
            } finally {
                uploadPermits.release()
            }
        }
    }

    private suspend fun uploadOnLimitRate(bs: ByteArray): Uploader.Result {
        return try {
            val baos = ByteArrayOutputStream()
            // Closing the gzip stream through use writes the gzip trailer, so baos holds a
            // complete archive only after this block.
            GZIPOutputStream(baos).use { stream ->
                stream.write(bs)
                stream.flush()
            }

            val gzippedBytes = baos.toByteArray()
            val contentLength = gzippedBytes.size.toLong()
            // 压缩后仍超过限速阈值时上报包大小
            if (contentLength > throttleThresholdBytes) {
                // The size is checked after compression. If reporter is null, nothing is reported,
                // and the upload proceeds either way.
                ErrorReporter.reporter?.onPayloadTooLarge(contentLength)
            }

            val request = Request.Builder()
                .url(uploadUrl)
                .header("Content-Encoding", "gzip")
                .header("User-Agent", "Clog/2.13.0")
                .post(
                    ThrottleRequestBody(
                        gzippedBytes,
                        throttleThresholdBytes,
                        1000
                    )
                )
                .build()
            // The result is whatever value UploadCallback resumes cont with.
            suspendCancellableCoroutine { cont ->
                val call = OkHttpClientFactory.client.newCall(request)
                cont.invokeOnCancellation { call.cancel() }
                call.enqueue(UploadCallback(cont, this))
            }
        } catch (e: IOException) {
            // Only IOException maps to FAIL here. Other exceptions propagate to upload, whose
            // finally still releases the permit.
            Uploader.Result.FAIL
        }
    }
}
