package unnamed

import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader

/**
 * The CDN-aware worker whose downloads resume from their temp file.
 */
class ResumableFileDownloadWorker(url: String) : FileDownloadWorker2(url) {
    override fun createDownloader(): ResourceDownloader = ResumableDownloader()
}
