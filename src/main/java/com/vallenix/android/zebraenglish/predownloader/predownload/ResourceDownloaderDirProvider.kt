package com.vallenix.android.zebraenglish.predownloader.predownload

import com.zebra.service.download.DownloaderServiceApi
import java.io.File
import unnamed.CacheDirProvider

/**
 * Points downloads at the resource downloader's directory; the base dir is looked up again on each
 * read.
 */
class ResourceDownloaderDirProvider : CacheDirProvider {
    override fun resolve(url: String?) = DownloaderServiceApi.getFileByResourceDownloader(url)
    override fun getBaseDir(): File = DownloaderServiceApi.getDownloadDirByResourceDownloader()
}
