package unnamed

import com.vallenix.android.zebra.downloadcomponent.downloader.impl.ZBEasyDownloaderImpl

/**
 * The listener of one backup url of a ZBEasyDownloaderImpl run: it logs failures and finished
 * downloads like every AngDownloadListener.
 */
class ResourceKeyListener(val url: String, val downloader: ZBEasyDownloaderImpl) : AngDownloadListener()
