package unnamed

/**
 * The app log manager the uploader service hands out (UploaderService.getLogManager): uploads the
 * collected logs, or queued files, and reports the upload's end through the two callbacks.
 */
interface ILogManager {
    fun isUploading(): Boolean

    fun upload(onUploadSuccess: () -> Unit, onUploadFailed: (String) -> Unit)

    fun reset()

    fun clearLogs()

    fun uploadPendingFiles(onUploadSuccess: () -> Unit, onUploadFailed: (String) -> Unit)

    fun removeOneFileOfQueue()

    fun uploadAndReport(requestId: Int, filePath: String?)
}
