/*
 * Downloads one URL into a file under the store directory's download folder, streaming into a temp
 * file and renaming it to the final name at the end. download records the URL, works out an offset
 * from any temp file already on disk and sends a GET, adding a Range header when that offset is
 * above zero. It then runs the response inspector and passes the response to downloadBody, which
 * checks the pause flag, HTTP status and free space, streams the body, optionally verifies the
 * CRC, and renames the temp file. Both methods report through listener and return a success flag
 * with a reason string. url and offset are instance state set by download and read by file,
 * tempFile and downloadBody, so download has to run first.
 */
package com.vallenix.android.zebra.downloadcomponent.download

import android.net.Uri
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import com.vallenix.android.zebra.downloadcomponent.misc.ResponseInspectorImpl
import com.zebra.service.download.component.resourcedownloader.ErrorType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Random
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import com.bramenia.android.common.util.FileUtils
import unnamed.CrcValidator
import unnamed.DeviceUtils
import unnamed.DownloadError2
import unnamed.DownloadListener2
import unnamed.NoOpCrcValidator
import unnamed.ResourceDownloaderContract
import unnamed.ResponseInspector
import unnamed.ResumableDownloader
import unnamed.ZebraFileDownloaderLogKt.logInfo
import unnamed.Logger

/**
 * The default inspector is given a lambda that supplies FileDownloadTask.sharedHttpClient, not a
 * client instance.
 */
open class ResourceDownloader(
    private val responseInspector: ResponseInspector = ResponseInspectorImpl { FileDownloadTask.sharedHttpClient },
) : ResourceDownloaderContract {

    // Holds the call built by the latest download; it is set before execute, so it can be reached
    // while the request is still running.
    var call: Call? = null

    private var url: String? = null

    // Bytes already in the temp file when download starts; downloadBody resets it to 0 when the
    // server does not answer 206.
    private var offset: Long = 0L

    // Filled only while it is still -1, so only the first response's Content-Range total is kept
    // for this instance.
    private var totalSize = -1L

    // Volatile so a write from another thread is seen by the read loop, which checks it after
    // every chunk; download resets it to false.
    @Volatile
    var paused = false

    var listener: DownloadListener2? = null

    // Fixed for the life of the instance: nextInt(900000) gives 0..899999, so the suffix is "-tmp"
    // plus a number from 100000 to 999999. Another instance usually picks a different suffix, so
    // it will not find this instance's partial file.
    private var tempSuffix = "-tmp" + (100000 + Random().nextInt(900000))

    // When set to null, verifyCrc returns true without checking anything.
    var crcValidator: CrcValidator? = NoOpCrcValidator


    companion object {

        fun getFileForUrl(url: String?): File? {
            if (url != null) {
                if (downloadDir == null) {
                    downloadDir = getDownloadDir()
                }
                FileUtils.ensureDirectory(downloadDir)
                val uri = Uri.parse(url)
                return File(downloadDir, uri.host + "-" + uri.pathSegments.joinToString("-") { it })
            }
            return null
        }

        /**
         * Measured on the store directory, which is the parent of the download folder.
         */
        fun hasEnoughSpace(): Boolean {
            // at least 20 MB must be free
            return DeviceUtils.getStoreDir().usableSpace >= 20971520L
        }

        private var downloadDir: File? = null

        fun getDownloadDir(): File {
            return File(DeviceUtils.getStoreDir(), "download")
        }


        /**
         * This reads the total size from "Content-Range: bytes a-b/total". It returns -1 when the
         * header is missing, has no "/", or the total is not numeric, for example "*".
         */
        private fun parseInstanceLength(response: Response?): Long {
            response?.run {
                val contentRange = header("Content-Range") ?: return@run
                try {
                    // For "bytes 200-999/1000" the split gives "bytes 200-999" and "1000", so the
                    // result is 1000.
                    val vals = contentRange.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // A header with no "/" throws IndexOutOfBounds here and is caught like a
                    // non-numeric total.
                    return vals[1].toLong()
                } catch (e: RuntimeException) {
                    Logger.tag(
                        ResourceDownloader::class.java.simpleName).e(
                        "The HttpResponse contains an invalid instance-length: " + contentRange
                    )
                }
            }
            return -1
        }
    }

    // True only for subclasses that also implement ResumableDownloader.
    open val isResumable: Boolean
        get() = this is ResumableDownloader


    // The expected CRC comes from the x-oss-hash-crc64ecma header; if parsing throws, null is
    // passed on and the validator decides the outcome.
    fun verifyCrc(resp: Response): Boolean {
        val validator = crcValidator
        if (validator == null) {
            logDebug("ossValidator is null")
            return true
        }
        val targetFile = tempFile
        var crc64ecma: Long? = null
        try {
            logDebug("response.request().url() " + resp.request.url)
            crc64ecma = crcValidator?.parseCrc(resp.header("x-oss-hash-crc64ecma"))
        } catch (e: Throwable) {
            Logger.tag("zebra_file_downloader").w(e, "get crc from server failed")
        }
        val ok = validator.verify(targetFile, crc64ecma, "url : $url")
        logDebug("checkCrc for " + resp.request.url + ", result " + ok)
        return ok
    }

    open val file: File?
        get() = getFileForUrl(url)

    // The final path plus the instance suffix, for example "example.com-a-b.zip-tmp123456"; null
    // when no url has been set.
    val tempFile: File?
        get() {
            val targetFile = file ?: return null
            return File(targetFile.absolutePath + tempSuffix)
        }

    // response.use closes the response on every return path. A failed HTTP status deletes the temp
    // file so the next attempt starts from byte 0, while a pause keeps it so it can be resumed.
    fun downloadBody(response: Response): Pair<Boolean, String> {
        response.use {
            if (paused) {
                listener?.onError(
                    url,
                    ErrorType.taskCancelled,
                    DownloadError2(response.code, "interrupted")
                )
                return Pair(false, "fail_reason_user_pause")
            }
            if (!response.isSuccessful) {
                tempFile?.delete()
                listener?.onError(
                    url,
                    ErrorType.networkError,
                    DownloadError2(response.code, response.message)
                )
                return Pair(false, "fail_reason_response_failed")
            }
            if (!hasEnoughSpace()) {
                listener?.onError(
                    url,
                    ErrorType.fullDiskError,
                    DownloadError2(response.code, "")
                )
                return Pair(false, "fail_reason_space_not_enough")
            }
            parseInstanceLength(response)
            val body = response.body ?: return Pair(false, "fail_reason_response_body_null")
            val input = body.byteStream()
            var isNetworError = false
            var output: FileOutputStream? = null
            try {
                val targetFile = tempFile ?: return Pair(
                    false,
                    "fail_reason_failed_when_get_target_file"
                )
                val parent = targetFile.parentFile
                if (parent != null && !parent.exists()) {
                    if (!parent.mkdirs()) {
                        listener?.onError(
                            url,
                            ErrorType.fileVerifyError,
                            DownloadError2(response.code, "parentFile not exists")
                        )
                        return Pair(false, "fail_reason_parent_file_null")
                    }
                }
                // Append mode matters: with a Range request the body holds only the bytes after
                // offset, so they must follow what the temp file already has.
                // A plain 200 carries the whole resource, so the temp file is rewritten from byte 0.
                if (offset > 0 && response.code != 206) {
                    offset = 0L
                }
                output = FileOutputStream(targetFile, offset > 0)
                var size = offset
                val buffer = ByteArray(4096)
                var number: Int
                // Progress is reported once more than 300 ms have passed. Speed is in bytes per
                // millisecond with integer division: 155000 bytes over 310 ms gives 500. The total
                // is contentLength plus offset, so a 1000-byte offset with a 4000-byte body
                // reports 5000.
                var tryTs: Long = System.currentTimeMillis()
                var maxSpeedStartPosition = size
                while (true) {
                    number = try {
                        input.read(buffer)
                    } catch (e: IOException) {
                        // This flag lets the catch below report networkError for read failures and
                        // fileVerifyError for write or file failures.
                        isNetworError = true
                        // encountered read error, fail fast
                        throw e
                    }
                    if (number == -1) {
                        break
                    }
                    output.write(buffer, 0, number)
                    size += number.toLong()
                    if (System.currentTimeMillis() - tryTs > 300) {
                        val speed: Long = (size - maxSpeedStartPosition) / (System.currentTimeMillis() - tryTs)
                        tryTs = System.currentTimeMillis()
                        listener?.onProgress(url, size, body.contentLength() + offset, speed)
                        maxSpeedStartPosition = size
                    }
                    // Checked after each chunk of up to 4096 bytes; the partial temp file stays on
                    // disk.
                    if (paused) {
                        listener?.onError(url, ErrorType.taskCancelled, DownloadError2(response.code, ""))
                        return Pair(false, "fail_reason_user_pause")
                    }
                }
                // The CRC is checked only for resumable downloaders, and only after the whole body
                // has been written.
                if (isResumable && !verifyCrc(response)) {
                    listener?.onError(
                        url,
                        ErrorType.fileVerifyError,
                        DownloadError2(response.code, "checkCrc failed")
                    )
                    return Pair(false, "fail_reason_check_crc_failed")
                }
                logInfo(
                    "resourceDownload " + url + " saved file size is " + size
                )
                val file = file
                // If the rename fails but the final file already exists, the download counts as a
                // success and the temp file is left where it is.
                if (!targetFile.renameTo(file)) {
                    if (file != null && file.exists()) {
                        logDebug("resourceDownload rename file exist")
                    } else {
                        logDebug("resourceDownload rename file fail but no exist file")
                        listener?.onError(
                            url,
                            ErrorType.fileVerifyError,
                            DownloadError2(response.code, "rename err, $url")
                        )
                        return Pair(false, "fail_reason_rename_failed")
                    }
                } else {
                    listener?.onResponseHeaders(url, body.contentLength() + offset, response.headers.toMultimap())
                }
            } catch (e: IOException) {
                listener?.onError(
                    url,
                    if (isNetworError) ErrorType.networkError else ErrorType.fileVerifyError,
                    DownloadError2(response.code, e.message)
                )
                // Rethrown, so download's catch also reports an error and returns
                // fail_reason_unknown.
                throw e
            } finally {
                // Runs on every exit, including early returns, so both streams get closed.
                tempFile?.let {
                    if (it.exists()) {
                        logDebug("resourceDownload tempFile size " + it.length())
                    }
                }
                try {
                    input.close()
                    output?.flush()
                    output?.close()
                } catch (e: IOException) {
                    // ignored
                }
            }
            return Pair(true, "fail_reason_success")
        }
    }

    open fun download(url: String): Pair<Boolean, String> {
        this.url = url
        paused = false

        // find downloaded part
        offset = tempFile?.run { if (exists()) length() else 0 } ?: 0
        logDebug("initialSize $offset")

        // send get request
        val downloadCall: Call? = try {
            val reqBuilder: Request.Builder =
                Request.Builder()
                    .url(url)

            if (offset > 0) {
                reqBuilder.header("Range", "bytes=$offset-")
            }
            val req = reqBuilder.build()
            GlobalOkHttpManager.defaultOkHttpClient.newCall(req)
        } catch (e: IllegalArgumentException) {
            Logger.tag("zebra_file_downloader")
                .e(e, "ResourceDownloader#buildDownloadCall url= ".plus(url).plus('}'))
            null
        }
        if (downloadCall == null) {
            return Pair(false, "fail_reason_failed_to_build_call")
        }
        call = downloadCall
        listener?.onStart(url)
        var succ = false
        var reason = ""
        try {
            val resp = downloadCall.execute()
            if (totalSize == -1L) totalSize = parseInstanceLength(resp)
            responseInspector.inspect(resp)
            val (succOfBody, reasonOfBody) = downloadBody(resp)
            succ = succOfBody
            reason = reasonOfBody
            resp.body?.close()
            listener?.onFinish(url)
        } catch (e: Throwable) {
            succ = false
            reason = "fail_reason_unknown"
            listener?.onError(
                url,
                ErrorType.networkError,
                DownloadError2(0, e.message)
            )
        } finally {
            // Only non-resumable downloaders delete the final file on failure; the temp file is
            // not touched here.
            if (!succ && this !is ResumableDownloader) {
                file?.delete()
            }
        }
        return Pair(succ, reason)
    }

    // Despite the name, this logs at info level under the same tag as the warnings and errors.
    fun logDebug(msg: String) {
        Logger.tag("zebra_file_downloader").i(msg)
    }
}
