package unnamed

import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader

/**
 * A ResourceDownloader that keeps its partial file on failure and resumes from it (isResumable).
 */
open class ResumableDownloader : ResourceDownloader()
