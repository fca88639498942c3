package com.vallenix.android.zebraenglish.util.logger

import com.vallenix.android.zebraenglish.oss.UploadManager2
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.engine.render.common.ZipUtils
import com.zebra.android.service.zebraUploader.ZebraUploaderConfigManager
import com.zebra.service.uploader.IOSSHelper
import java.io.File
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppUtils2
import unnamed.ILogManager
import unnamed.Logger

/**
 * The app's log uploads to the LOG service: the whole log folder zipped into one file, the
 * network-diagnosis files one at a time from a queue, and uploads a server request asked for,
 * reported back with their download url.
 */
object LogManager : ILogManager {

    private val uploading = AtomicBoolean(false)

    private val pendingFiles = ConcurrentLinkedDeque<File>()

    private val logDir: File
        get() = ResourceFileHelper.instance.zebraLogDir

    override fun isUploading(): Boolean = uploading.get()

    /**
     * Starts one upload of the zipped log folder; the flag stays set until reset().
     */
    override fun upload(onUploadSuccess: () -> Unit, onUploadFailed: (String) -> Unit) {
        uploading.set(true)
        GlobalScope.launch(Dispatchers.IO) {
            val zip = runCatching { zipLogs(null) }.getOrElse {
                Logger.tag("LogManager").e(it, "zip logs failed")
                launch(Dispatchers.Main) { onUploadFailed(it.toString()) }
                return@launch
            }
            uploadLogFile(zip, object : IOSSHelper.UploadCallback {
                override fun onSuccess() {
                    onUploadSuccess()
                }

                override fun onFailure(reason: String?) {
                    onUploadFailed(reason.orEmpty())
                }
            })
        }
    }

    override fun reset() {
        uploading.set(false)
    }

    /** Deletes the log files, keeping the folder. */
    override fun clearLogs() {
        logDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Uploads the first queued diagnosis file; the queue is filled from the diagnosis folder, oldest
     * first, when it is empty.
     */
    override fun uploadPendingFiles(onUploadSuccess: () -> Unit, onUploadFailed: (String) -> Unit) {
        if (pendingFiles.isEmpty()) {
            File(logDir, "net").listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() }?.forEach {
                pendingFiles.add(it)
            }
        }
        val file = pendingFiles.peekFirst()
        if (file == null) {
            onUploadFailed("no pending file")
            return
        }
        uploadLogFile(file, object : IOSSHelper.UploadCallback {
            override fun onSuccess() {
                onUploadSuccess()
            }

            override fun onFailure(reason: String?) {
                onUploadFailed(reason.orEmpty())
            }
        })
    }

    override fun removeOneFileOfQueue() {
        pendingFiles.pollFirst()
    }

    /**
     * Uploads the zipped logs, with the file at filePath when given, and reports the result of the
     * request: status 0 with the download url, or 1 with the reason.
     */
    override fun uploadAndReport(requestId: Int, filePath: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            val zip = runCatching { zipLogs(filePath) }.getOrElse {
                report(LogUploadReport(requestId.toLong(), 1, it.toString(), arrayListOf()))
                return@launch
            }
            var key = ""
            key = uploadLogFile(zip, object : IOSSHelper.UploadCallback {
                override fun onSuccess() {
                    val url = ZebraUploaderConfigManager.uploaderConfig.convertKeyToUrl(key)
                    GlobalScope.launch(Dispatchers.IO) {
                        report(LogUploadReport(requestId.toLong(), 0, null, arrayListOf(url)))
                    }
                }

                override fun onFailure(reason: String?) {
                    GlobalScope.launch(Dispatchers.IO) {
                        report(LogUploadReport(requestId.toLong(), 1, reason, arrayListOf()))
                    }
                }
            })
        }
    }

    private suspend fun report(report: LogUploadReport) {
        runCatching {
            ZebraUploaderConfigManager.uploaderConfig.postLogReport(report)
        }.onFailure {
            Logger.tag("LogManager").e(it, "postLogReport failed")
        }
    }

    private fun uploadLogFile(file: File, callback: IOSSHelper.UploadCallback): String {
        return UploadManager2.INSTANCE.uploadLogFile(AppUtils2.getAppContext(), file.absolutePath, "", callback)
    }

    /** Zips every file of the log folder, and extraPath when given, into one file in the cache. */
    private fun zipLogs(extraPath: String?): File {
        val paths = logDir.walkTopDown().filter { it.isFile }.map { it.absolutePath }.toMutableList()
        if (!extraPath.isNullOrEmpty()) {
            paths.add(extraPath)
        }
        val zip = File(AppUtils2.getAppContext().cacheDir, "logs-${System.currentTimeMillis()}.zip")
        ZipUtils.zipFiles(paths, zip.absolutePath)
        return zip
    }
}
