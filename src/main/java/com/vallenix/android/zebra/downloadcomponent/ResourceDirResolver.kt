/*
 * Maps a resource URL to its local file through ResourceDownloader and reports "download" under
 * the device store directory as its base directory.
 */
package com.vallenix.android.zebra.downloadcomponent

import com.vallenix.android.zebra.downloadcomponent.download.ResourceDownloader
import unnamed.CacheDirProvider
import unnamed.DeviceUtils
import java.io.File

class ResourceDirResolver : CacheDirProvider {
    override fun resolve(url: String?): File? {
        return ResourceDownloader.getFileForUrl(url)
    }

    override fun getBaseDir(): File {
        return File(DeviceUtils.getStoreDir(), "download")
    }

}
