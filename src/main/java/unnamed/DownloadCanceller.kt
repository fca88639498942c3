package unnamed

/**
 * A downloader whose running download can be cancelled (the handbook resource downloader).
 */
interface DownloadCanceller {
    fun cancelDownload()
}
