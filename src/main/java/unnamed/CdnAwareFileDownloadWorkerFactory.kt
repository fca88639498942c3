package unnamed

/**
 * Makes the CDN-aware worker (FileDownloadWorker2): on a failed download it switches the url's CDN.
 */
class CdnAwareFileDownloadWorkerFactory : FileDownloadWorkerFactory {
    override fun createWorker(url: String): DownloadHandle = FileDownloadWorker2(url)
}
