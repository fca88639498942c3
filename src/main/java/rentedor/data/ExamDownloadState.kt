/*
 * Pairs a download state code from the companion constants with a progress value; the defaults are
 * INIT and -1.
 */
package rentedor.data

import com.zensazo.android.common.data.BaseData

/**
 * 资源的下载状态
 */
data class ExamDownloadState(
    val state: Int = INIT, //init状态
    val progress: Float = -1f
) : BaseData() {

    companion object {
        const val INIT = 0x0
        const val NOT_CACHED = 0x1
        const val DOWNLOADING = 0x2
        const val DOWNLOADED = 0x3
        const val FAILED = 0x4
    }
}
