package com.zebra.pedia.course

/**  后台下载 Lottie 资源到 file 中
 * */


class DownloadResourceToCacheLottie(private val activity: CoursePackDetailListActivity,
                             private val url: String) {
    /**
     * Any exception from the download is caught and logged, so a failed Lottie fetch never cancels
     * the launching scope.
     */
    suspend operator fun invoke() {
        try{
            downloadLottieZipFile(activity, url)
        }catch (e: Exception){
            // 日志 tag 为 NativeContainer 与 CoursePackDetailList 拼接
            activity.logger().f(e, "Lottie 资源后台下载失败")
        }
    }

}
