package unnamed

import android.content.Context
import android.os.StatFs

/**
 * The footer line of the offline screens: the bytes the downloads take and the space left on the
 * storage they are kept on, both as ByteSizeFormatter writes them.
 */
object DownloadStatsText {
    @JvmStatic
    fun describeDownloadStatus(context: Context, totalSize: Long): String {
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        val available = runCatching { StatFs(dir.path).availableBytes }.getOrDefault(0L)
        return "已下载 ${ByteSizeFormatter.formatByteSize(totalSize)}，剩余可用空间 ${ByteSizeFormatter.formatByteSize(available)}"
    }
}
