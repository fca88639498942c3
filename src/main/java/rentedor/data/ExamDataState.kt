/*
 * Defines an exam resource state as an integer code from the companion constants, plus a progress
 * value whose default of -1 means no progress was reported. Codes 6 to 9 each name the stage where
 * preparation failed, and progress matters together with the downloading code.
 */
package rentedor.data

import com.zensazo.android.common.data.BaseData

/**
 * 资源下载状态
 */
data class ExamDataState(
    val dataState: Int = DATA_UNDEFINED,
    val progress: Float = -1f
) : BaseData() {

    companion object {
        const val DATA_UNDEFINED = 0 //未定义

        const val DATA_INIT_LOADING = 1 //初始化中

        /**
         * 需要下载
         */
        const val DATA_NOT_DOWNLOADED = 2

        /**
         * 下载中，需要结合 progress
         */
        const val DATA_DOWNLOADING = 3

        /**
         * 下载完成
         */
        const val DATA_READY_AFTER_DOWNLOAD = 4

        /**
         * 资源不需要下载，直接准备完成
         */
        const val DATA_READY_NO_NEED_DOWNLOAD = 5

        /**
         * 进入考试前失败
         */
        const val DATA_FAILED_ENTEREXAM_PRE = 6

        /**
         * 获取考试信息时失败
         */
        const val DATA_FAILED_EXAMINFO = 7

        /**
         * 下载失败时的状态
         */
        const val DATA_FAILED_DOWNLOAD = 8

        /**
         * 进入考试后失败
         */
        const val DATA_FAILED_ENTEREXAM_AFTER = 9
    }
}
