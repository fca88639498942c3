/*
 * Downloads one keynote file on an AsyncTask worker thread, saves it to a temporary file, verifies
 * it, renames it into place and converts PDFs to images. doInBackground runs the steps in order:
 * refresh the PDF config, read the first task config, check for an existing file, then download.
 * processResponse and renameAndConvertFile carry the response body to disk. Each failure becomes a
 * KeynoteDownloadError kept in error, and onPostExecute turns the Boolean result into onSuccess or
 * onError on the task config. The logger and onDownloadEnd are read while the task runs, so set
 * them before execute.
 */
package com.vallenix.zebra.live.module.keynote.download

import android.os.AsyncTask

import androidx.annotation.WorkerThread

import com.vallenix.zebra.live.LiveAndroid.ErrorType
import com.vallenix.zebra.live.common.util.FileUtils
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.TStat.Code
import com.vallenix.zebra.live.module.keynote.download.task.DownloadResource
import com.vallenix.zebra.live.module.keynote.download.task.DownloadTaskConfig
import com.vallenix.zebra.live.module.keynote.mvp.KeynoteEvent
import com.vallenix.zebra.live.network.ContentProgressListener
import com.vallenix.zebra.live.network.ListenProgressResponseBody
import com.vallenix.zebra.live.network.StepContentProgressListener
import com.vallenix.zebra.live.network.api.KeynoteApi
import unnamed.NetworkTools

import java.io.File
import java.io.IOException

import kotlin.jvm.functions.Function0

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import retrofit2.Response

class KeynoteDownloader : AsyncTask<DownloadTaskConfig<DownloadResource?>?, Void?, Boolean>() {
    private var target: String? = null
    private var taskConfig: DownloadTaskConfig<DownloadResource?>? = null
    private var url: String? = null
    /**
     * True when the target, or its converted output for a PDF, was already present before
     * downloading; it is passed to onSuccess.
     */
    private var fileAlreadyExists: Boolean = false
    /**
     * Holds the last failure for onPostExecute; the unknown default only matters if false is
     * returned without a catch setting it.
     */
    private var error = KeynoteDownloadError(ErrorType.unknown, "unknown")

    @Throws(KeynoteDownloadError::class)
    private fun checkCancelled() {
        // Cancellation is cooperative: cancel() only takes effect at the stage boundaries where
        // this is called.
        if (isCancelled) {
            throw KeynoteDownloadError(ErrorType.taskCancelled, "cancelled")
        }
    }

    @Throws(KeynoteDownloadError::class)
    private fun convertFile(path: String?) {
        checkCancelled()
        // Only PDFs are converted; any other file type is finished once it is on disk.
        if (!KeynoteConvertHelper.isPdf(path)) {
            return
        }
        // A failed conversion is a file-ops error, even though the downloaded PDF itself stays in
        // place.
        if (!KeynoteConvertHelper.convertToImageByMuPDF(path)) {
            if (logger != null) {
                logger!!.i(
                    "derived/DownloadError", "resId", taskConfig?.resId,
                    "errorType", "CONVERT_IO_ERROR"
                )
            }
            throw KeynoteDownloadError(
                ErrorType.fileOpsError,
                "convertFileFail:" + path
            )
        }
    }

    @Throws(KeynoteDownloadError::class)
    private fun downloadKeynote() {
        checkCancelled()
        // This runs the existence check a second time, so an already present file returns here
        // without any network call.
        if (isKeynoteExists()) {
            return
        }
        if (logger != null) {
            logger!!.i(
                "derived/startDownloadCDN", "resId", taskConfig?.resId, "useCdn",
                false
            )
        }
        url = taskConfig?.downloadUrl
        if (taskConfig != null && taskConfig!!.shouldNotify()) {
            KeynoteEvent.shotBeginDownloadEvent(taskConfig?.resId, url)
        }
        try {
            // A blocking call is acceptable because this runs inside doInBackground.
            val response = keynoteApi.downloadKeynote(url).execute()
            if (response.isSuccessful && response.body() != null) {
                processResponse(url, target, response)
                return
            } else {
                // 这里统计的不是网络请求返回码，而是重新封装的
                val code: Int
                // The reported code is remapped: a 200 with no body gives CONTENT_ERROR, code 0
                // while offline gives NO_NETWORK_ERROR, code 0 while online gives TIMEOUT_ERROR,
                // and anything else, e.g. 404, is sent as is.
                if (response.isSuccessful) {
                    code = Code.CONTENT_ERROR.code
                    if (logger != null) {
                        logger?.i(
                            "derived/DownloadError", "resId", taskConfig?.resId,
                            "errorType", "CONTENT_ERROR$code"
                        )
                    }
                } else if (response.code() == 0 && !NetworkTools.hasNetwork()) {
                    code = Code.NO_NETWORK_ERROR.code
                    if (logger != null) {
                        logger?.i(
                            "derived/DownloadError", "resId", taskConfig?.resId,
                            "errorType", "NO_NETWORK_ERROR${response.code()}"
                        )
                    }
                } else if (response.code() == 0) {
                    code = Code.TIMEOUT_ERROR.code
                    if (logger != null) {
                        logger?.i(
                            "derived/DownloadError", "resId", taskConfig?.resId,
                            "errorType", "TIMEOUT_ERROR${response.code()}"
                        )
                    }
                } else {
                    code = response.code()
                    if (logger != null) {
                        logger?.i(
                            "derived/DownloadError", "resId", taskConfig?.resId,
                            "errorType", "NETWORK_ERROR" + response.message()
                        )
                    }
                }
                // Every non-success branch above ends here, so the end event always goes out
                // before the error is thrown.
                if (taskConfig != null && taskConfig!!.shouldNotify()) {
                    KeynoteEvent.shotEndDownloadEvent(
                        taskConfig?.resId,
                        url,
                        code
                    )
                }
                throw KeynoteDownloadError(ErrorType.networkError, response.message())
            }
        } catch (e: IOException) {
            if (logger != null) {
                logger?.i(
                    "derived/DownloadError", "resId", taskConfig?.resId,
                    "errorType", "READ_IO_ERROR" + e.message
                )
            }
            // A null exception message becomes an empty string, because the error message is
            // non-null.
            throw KeynoteDownloadError(ErrorType.networkError, e.message ?: "")
        }
    }

    @Throws(KeynoteDownloadError::class)
    private fun init(vararg params: DownloadTaskConfig<DownloadResource?>?) {
        if (params.isEmpty()) {
            if (logger != null) {
                logger?.i(
                    "derived/DownloadError", "resId", taskConfig?.resId,
                    "errorType", "paramsEmpty"
                )
            }
            throw KeynoteDownloadError(
                ErrorType.fileOpsError,
                "paramsEmpty"
            )
        }
        // Only the first config is used; any further params are ignored.
        taskConfig = params.get(0)
        target = taskConfig?.downloadTarget
        // A null config also ends here, because the target is then null as well.
        if (target == null) {
            if (logger != null) {
                logger?.i(
                    "derived/DownloadError", "resId", taskConfig?.resId,
                    "errorType", "getDownloadTargetNull"
                )
            }
            throw KeynoteDownloadError(
                ErrorType.fileOpsError,
                "getDownloadTargetNull"
            )
        }
    }

    private fun isKeynoteExists(): Boolean {
        // For non-PDFs, the raw file's presence decides the result.
        val exist: Boolean = FileUtils.exist(target)
        if (!KeynoteConvertHelper.isPdf(target)) {
            return exist
        }
        // An existing PDF is converted again, and a failed conversion throws instead of returning.
        if (exist) {
            LogUtils.i("exist:$target")
            convertFile(target)
            return true
        }
        // A PDF whose converted output exists counts as present even after the PDF itself is gone.
        if (KeynoteConvertHelper.hasConverted(target)) {
            LogUtils.i("converted:$target")
            return true
        }
        // Clears the target path before a fresh download is written.
        FileUtils.rmIfExists(target)
        return false
    }

    @Throws(KeynoteDownloadError::class)
    private fun processResponse(
        copyUrl: String?, target: String?,
        response: Response<ResponseBody?>
    ) {
        checkCancelled()
        // Writing to target + ".tmp" keeps a partial download from showing up at the target path.
        val tmpFile: File = File(target + ".tmp")
        try {
            tmpFile.parentFile.mkdirs()
            // The wrapper passes byte counts to mProgressListener while the body is copied into
            // the sink.
            val body: ListenProgressResponseBody =
                ListenProgressResponseBody(response.body(), mProgressListener)
            val sink = tmpFile.sink().buffer()
            sink.writeAll(body.source())
            sink.flush()
            sink.close()
        } catch (e: IOException) {
            if (taskConfig != null && taskConfig!!.shouldNotify()) {
                KeynoteEvent.shotEndDownloadEvent(
                    taskConfig?.resId, copyUrl,
                    Code.WRITE_FILE_ERROR.code
                )
            }
            if (logger != null) {
                logger?.i(
                    "derived/DownloadError", "resId", taskConfig?.resId,
                    "errorType", "WRITE_IO_ERROR" + e.message
                )
            }
            throw KeynoteDownloadError(ErrorType.fileOpsError, e.message ?: "")
        }
        val tmpFilePath: String = tmpFile.absolutePath
        // Verification gets the temp file and all response headers; a null taskConfig counts as a
        // failed verification.
        if (taskConfig != null && taskConfig!!.verifyFileWhenDownloaded(
                tmpFile,
                response.headers().toMultimap()
            )
        ) {
        } else {
            // A rejected file is removed, so a bad download is never renamed to the target.
            tmpFile.delete()
            throw KeynoteDownloadError(
                ErrorType.fileVerifyError,
                "verifyFileWhenDownloaded failed"
            )
        }
        if (logger != null) {
            logger?.i("derived/pdfDownloadSucceed", "resId", taskConfig?.resId)
        }
        // The absolute temp path is passed on; the caller's target is used unchanged.
        renameAndConvertFile(tmpFilePath, target)
    }

    @Throws(KeynoteDownloadError::class)
    private fun renameAndConvertFile(tmpFile: String, target: String?) {
        if (!FileUtils.renameFile(tmpFile, target)) {
            if (taskConfig != null && taskConfig!!.shouldNotify()) {
                KeynoteEvent.shotEndDownloadEvent(
                    taskConfig?.resId,
                    url,
                    Code.RENAME_FILE_ERROR.code
                )
            }
            if (logger != null) {
                logger?.i(
                    "derived/DownloadError", "resId", taskConfig?.resId,
                    "errorType", "RENAME_IO_ERROR"
                )
            }
            throw KeynoteDownloadError(
                ErrorType.fileOpsError,
                "renameFileFail:" + tmpFile
            )
        }
        // SUCCESS is reported before conversion, so a conversion error can still follow a success
        // event.
        if (taskConfig != null && taskConfig!!.shouldNotify()) {
            KeynoteEvent.shotEndDownloadEvent(
                taskConfig?.resId, url,
                Code.SUCCESS.code
            )
        }
        convertFile(target)
    }

    private var onDownloadEnd: Function0<Any>? = null
    private var logger: ICLogger? = null

    /**
     * STEP is given to StepContentProgressListener, and onStepProgress forwards its callbacks on
     * the worker thread to the config's listener.
     */
    private val mProgressListener: ContentProgressListener =
        object : StepContentProgressListener(STEP) {
            @WorkerThread
            override fun onStepProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                taskConfig?.downloadListener?.onProgress(bytesRead, contentLength, done)
            }
        }

    override fun doInBackground(vararg params: DownloadTaskConfig<DownloadResource?>?): Boolean {
        try {
            PDFCompatManager.updatePDFConfig()
            init(*params)
            if (logger != null) {
                logger?.i(
                    "derived/pdfDownloadStart", "resId", taskConfig?.resId
                )
            }
            // Only records and logs that the file exists; downloadKeynote below checks again and
            // skips the network.
            if (isKeynoteExists()) {
                fileAlreadyExists = true
                if (logger != null) {
                    logger?.i(
                        "derived/fileAlreadyExists", "resId", taskConfig?.resId
                    )
                }
            }
            downloadKeynote()
            return true
        } catch (e: KeynoteDownloadError) {
            // Expected failures are logged at info level; anything else falls through to the
            // generic handler below.
            error = e
            LogUtils.i(String.format("error: %s : %s", e.errorType, e.errorMsg))
        } catch (e: Throwable) {
            LogUtils.e("error", e)
            error = KeynoteDownloadError(ErrorType.unknown, e.message ?: "unknown")
            if (logger != null) {
                logger?.i(
                    "derived/DownloadError", "resId", taskConfig?.resId,
                    "errorType", e.message ?: "unknown"
                )
            }
        }
        return false
    }

    override fun onPostExecute(result: Boolean) {
        if (result) {
            taskConfig?.onSuccess(fileAlreadyExists)
        } else {
            // A cancelled error never reaches onError, so callers see cancellation only through
            // onDownloadEnd.
            if (error.errorType != ErrorType.taskCancelled) {
                taskConfig?.onError(error)
            }
        }
        // Runs after either outcome, so cleanup tied to it happens on success and failure alike.
        onDownloadEnd?.invoke()
    }

    fun getLogger(): ICLogger? {
        return logger
    }

    fun setLogger(log: ICLogger?) {
        logger = log
    }

    fun setOnDownloadEnd(onDownloadEnd: Function0<Any>?) {
        this.onDownloadEnd = onDownloadEnd
    }

    fun getOnDownloadEnd(): Function0<Any>? {
        return onDownloadEnd
    }

    companion object {
        /**
         * 50 * 1024 = 51200 bytes.
         */
        private const val STEP = 50 * 1024.toLong()

        /**
         * One KeynoteApi instance is shared by every downloader.
         */
        private val keynoteApi: KeynoteApi = KeynoteApi()
    }
}
