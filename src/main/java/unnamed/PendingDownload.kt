package unnamed

/**
 * One url waiting in a FileDownloadTask, with the attempts made so far (loadCount) and the retries
 * it is allowed.
 */
class PendingDownload(val url: String, val maxRetryCount: Int) {
    var loadCount: Int = 0
}
