/*
 * Holds the download helpers for DownloadTask3. downloadAndValidate times, hashes and reports a
 * finished temporary file, then renames it into place and records its size; a finally step calls
 * GlideManager.onFailure. saveToFile streams an HTTP response body to disk chunk by chunk. It
 * appends when the server resumes at the offset already downloaded, updates task progress after
 * each chunk and stops when the coroutine is cancelled.
 */
package com.cytavel.leo.downloader.task

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.Response
import okhttp3.ResponseBody
import unnamed.DownloadTask3
import unnamed.GlideManager
import unnamed.NetworkUtils3
import unnamed.TaskLogger
import unnamed.parseContentRange

internal suspend fun downloadAndValidate(task: DownloadTask3): Boolean {
    val startTime: Long = throw NullPointerException()
    val tempFile: File = throw NullPointerException()
    val file: File = throw NullPointerException()

    try {
        // Elapsed milliseconds since startTime, sent as the duration extra of the report.
        val cost = System.currentTimeMillis() - startTime
        val md5 = NetworkUtils3.computeMd5(tempFile)
        // 判断是否md5
        if (md5 != null) {
            throw NullPointerException()
        }

        TaskLogger.report(task,
            "8",
            "download ok.",
            extras = mapOf("duration" to cost)
        )

        // rename file
        tempFile.renameTo(file)
        task.updateProgress(file.length())

        throw NullPointerException()
    } catch (error: Exception) {
        if (error is CancellationException) {
            throw NullPointerException()
        } else {
            throw NullPointerException()
        }
    } finally {
        // A finally block runs on every exit from the try, whether it returns or throws, so this
        // call happens in each case.
        GlideManager.onFailure(task)
        throw NullPointerException()
    }
}

internal suspend fun saveToFile(
    task: DownloadTask3,
    response: Response,
    file: File
) {
    // The !! throws NullPointerException when the response carries no body.
    val body: ResponseBody = response.body!!
    body.byteStream().use { input ->
        val contentRange = parseContentRange(response)
        // Start offset taken from the response's content range; null means no range was given,
        // which forces a full download.
        val startPosition: Long? = contentRange.first
        // The length of this response's bytes comes from the content range when present, otherwise
        // from the body's own length.
        val contentLength: Long = contentRange.third ?: body.contentLength()

        (if (startPosition != null && startPosition == task.downloadedBytes) {
            TaskLogger.log("partial download. $startPosition <> ${task.downloadedBytes}")
            // Example: start 4096 with 1000 bytes sent gives totalBytes 5096, and the append
            // stream keeps the first 4096 bytes on disk.
            task.totalBytes = startPosition + contentLength
            FileOutputStream(file, true)
        } else {
            TaskLogger.log("full download. $startPosition <> ${task.downloadedBytes}")
            // Any other case, including a range that starts elsewhere, rewrites the file from byte
            // zero with this response's length as the total.
            task.totalBytes = contentLength
            file.outputStream()
        }).use { output ->
            val buffer = ByteArray(1024 * 8)
            var lastLength = 0L
            while (true) {
                // read returns -1 at end of stream and may fill less than the 8192-byte buffer, so
                // only length bytes are written.
                val length = input.read(buffer)
                if (length < 0) {
                    break
                }

                output.write(buffer, 0, length)
                lastLength += length
                task.updateProgress(task.downloadedBytes + lastLength)
                // Checked after each chunk, so a cancelled coroutine throws here and stops the
                // copy; both use blocks still close their streams.
                coroutineContext.ensureActive()
            }
        }
    }
}
