package unnamed

/**
 * A TaskDownloadListener whose callbacks do nothing until overridden.
 */
open class DownloadProgressListener : TaskDownloadListener {
    override fun onStart() {
    }

    override fun onProgress(residueBytes: Long, totalBytes: Long) {
    }

    override fun onFraction(fraction: Float) {
    }

    override fun onResult(result: DownloadResult) {
    }
}
