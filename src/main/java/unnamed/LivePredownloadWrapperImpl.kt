package unnamed

import android.net.Uri
import com.vallenix.zebra.live.module.keynote.download.ConanLiveResourceHelper
import com.vallenix.zebra.live.helper.ReplayStorageHelper

/**
 * The live predownload checks, done by the live module's resource helper: which urls are live
 * resources still to fetch, the digest check, moving a fetched file into the resource store, and
 * the store path of a resource id.
 */
class LivePredownloadWrapperImpl private constructor() : LivePredownloadWrapper {
    override fun canPredownload(url: String): Boolean =
        ConanLiveResourceHelper.INSTANCE.resourceNeedDownload(url)

    override fun checkMd5(srcFilePath: String, headers: Map<String, String>): Boolean =
        ConanLiveResourceHelper.INSTANCE.checkMd5ForUrlAndResourceFile(srcFilePath, headers)

    override fun moveFile(url: String, srcFilePath: String): Boolean =
        ConanLiveResourceHelper.INSTANCE.moveDownloadedResourceInPlace(url, srcFilePath)

    override fun resolveLocalPath(uri: Uri): String? =
        ConanLiveResourceHelper.INSTANCE.parseResourceIdFromUrl(uri)

    override fun getTargetPath(localPath: String): String =
        ReplayStorageHelper.getDataInstance().getStorePathFromId(localPath)

    companion object {
        @JvmStatic
        val instance = LivePredownloadWrapperImpl()
    }
}
