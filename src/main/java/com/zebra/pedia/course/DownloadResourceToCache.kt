/*
 * Decides how to prepare an activity pop-up before it is shown. When a Lottie URL is set, it looks
 * for a data.json in the local copy of that URL. If one is found, the pop-up is shown from that
 * file once the activity resumes. If not, it falls back to the image pop-up with the Lottie URL
 * blanked and starts a background Lottie download. Without a Lottie URL, it downloads the image,
 * or loads the current web app when the view model asks for the recommendation to show
 * automatically.
 */
package com.zebra.pedia.course

import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.data.ActivityPop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class DownloadResourceToCache(private val pop: ActivityPop,
                              private val activity: CoursePackDetailListActivity) {

    suspend operator fun invoke() {
        if (!pop.ipLottieUrl.isNullOrEmpty()) {  // 如果有影子弹窗
            val url = pop.ipLottieUrl ?: ""  // 先取出来
            val localFile = activity.getLocalFilePath(url)
            var dataJson: File? = File(localFile)
            // The !! cannot fail because the File was just created; a path that is neither a
            // directory nor a file ends as null and takes the download branch.
            if (dataJson!!.isDirectory) {
                // 递归查找目录下的 data.json
                dataJson = dataJson.walk().find { it.isFile && it.name == "data.json" }
            } else if (!dataJson.isFile) {
                dataJson = null
            }

            if (dataJson != null && dataJson.exists()) {  // 如果有本地影子弹窗
                // 把影子弹窗资源改为本地资源
                val localPop = pop.copy(ipLottieUrl = "file://${dataJson.path}")
                activity.lifecycleScope.launchWhenResumed {
                    // 展示影子弹窗
                    ShowLottieResume(activity, localPop).invoke()
                }
            } else {
                // 启动图下载
                if (!pop.ipImageUrl.isNullOrEmpty()) {
                    val popBackup = pop.copy(
                        ipLottieUrl = ""  // 本地还没有 Lottie 资源, 先去掉 Lottie 地址
                    )
                    downloadImageFile(activity, popImage = popBackup)
                }
                // Launched on IO in the activity's lifecycle scope, so the download is tied to the
                // activity and does not wait for the image fallback above.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    DownloadResourceToCacheLottie(activity, url).invoke()
                }
            }

        } else if (!pop.ipImageUrl.isNullOrEmpty()) {   // 启动图弹窗逻辑
            downloadImageFile(activity, pop)
        } else if (activity.viewModel.isRecommendAutoShow()) {
            loadCurrentWebApp(activity)
        }
    }
}
