/*
 * Handles a tap on a course row in the offline download dialog, choosing an action from the
 * course's current download state. For a course not yet downloaded it logs analytics, estimates
 * the bytes needed for the selected quality and language, and checks free storage first and the
 * monthly quota second before handing off to FlyToTargetAction. Paused or failed courses resume
 * through the dialog's post-download tip. Queued courses are cancelled at once, active downloads
 * only after confirmation, and finished ones just show a toast. All state comes from the shared
 * dialog: videoInfo, binding, downloadUseCase and lifecycleScope.
 */
package com.zebra.pedia.course.view

import android.os.StatFs
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.ui.ZToast
import com.zebra.pedia.course.data.OfflineDownloadableCourse
import com.zebra.pedia.offlineManager.dialog.OfflineLowSpaceDialog
import kotlinx.coroutines.launch
import android.view.ViewTreeObserver
import unnamed.Analytics
import unnamed.OfflineVideoRepositoryHolder
import unnamed.Logger

class CoursePackOfflineDownDialogAdapterClick(
    private val dialog: CoursePackOfflineDownDialog
) : (OfflineDownloadableCourse, CourseDownloadState, View) -> Unit{
    override fun invoke(
        course: OfflineDownloadableCourse,
        state: CourseDownloadState,
        anchorView: View
    ) {
        // State-aware click dispatch
        val packId = dialog.videoInfo?.packId ?: return
        Logger.of(dialog).info("dispatchItemClick: courseId=${course.courseId} state=${state::class.simpleName}")
        when (state) {
            is CourseDownloadState.NotDownloaded -> {
                Analytics.track(
                    "/click/DownloadSelect/lesson",
                    "packageid" to packId,
                    "lessonid" to course.courseId,
                    "quality" to course.selectedQuality?.key,
                    "version" to course.selectedLanguage?.key
                )
                // Missing keys become empty strings, so size lookups then use keys such as "_zh"
                // that start with an underscore.
                val quality = course.selectedQuality?.key ?: ""
                val lang = course.selectedLanguage?.key ?: ""
                Logger.of(dialog).info("triggerDownload: courseId=${course.courseId} quality=$quality lang=$lang")
                val ctx = dialog.context ?: return
                // Storage check: query available bytes
                val availableBytes = try {
                    // A StatFs failure yields 0 available bytes, so any positive size estimate
                    // then opens the low-space dialog.
                    val stat = StatFs(ctx.filesDir.absolutePath)
                    stat.availableBlocksLong * stat.blockSizeLong
                } catch (_: Throwable) { 0L }
                // Sizes are looked up by "quality_language". For example, with quality key q and
                // language "zh&en", the estimate is size(q_zh) + size(q_en), and a missing entry
                // counts as 0.
                val neededBytes = course.videos?.let { vmap ->
                    when (course.courseType) {
                        1 -> vmap["${quality}_zh"]?.fileSizeBytes ?: 0L // Course type 1 only counts the zh variant
                        else -> if (lang == "zh&en") {
                            listOf("zh", "en").sumOf { l -> vmap["${quality}_$l"]?.fileSizeBytes ?: 0L }
                        } else {
                            vmap["${quality}_$lang"]?.fileSizeBytes ?: 0L
                        }
                    }
                } ?: 0L
                // An estimate of 0 (no videos map or no matching key) skips the storage check and
                // goes on to the quota check.
                if (neededBytes > 0 && availableBytes < neededBytes) {
                    Logger.of(dialog).warn("triggerDownload: storage insufficient needed=$neededBytes available=$availableBytes")
                    dialog.updateDownloadSize(dialog.downloadSize)
                    val fm = dialog.childFragmentManager
                    // The tag lookup keeps repeated taps from stacking several low-space dialogs.
                    if (fm.findFragmentByTag("OfflineLowSpaceDialog") == null) {
                        OfflineLowSpaceDialog().apply {
                            arguments = bundleOf(
                                "arg_needed_bytes" to neededBytes,
                                "arg_available_bytes" to availableBytes
                            )
                        }.show(fm, "OfflineLowSpaceDialog")
                    }
                } else if (!dialog.downloadUseCase.isQuotaAvailable(1)) {
                    // Monthly quota from config, 30 when not set or not positive
                    val limit = (if (OfflineVideoRepositoryHolder.quotaEnabled) {
                        // The quota is only read from config when quotaEnabled is set. A missing,
                        // zero or negative value falls back to 30, and so does a disabled quota.
                        OfflineVideoRepositoryHolder.repository.getGlobalConfigStorage().getInt("monthly_quota", 0).takeIf { it > 0 }
                    } else null) ?: 30
                    ZToast.showToast("下载额度已用完（${limit} 课节），可删除已有下载内容后继续下载")

                    dialog.trackLimitToast()

                } else {
                    // Storage sufficient — trigger fly animation
                    val binding = dialog.binding
                    val targetTv = binding.tvDownloadNum
                    // The fly animation needs tvDownloadNum's laid-out size, so a hidden or
                    // zero-sized view must be measured first.
                    val needMeasure = targetTv.visibility != View.VISIBLE || targetTv.width == 0 || targetTv.height == 0
                    targetTv.visible()

                    val executeDownload = {
                        FlyToTargetAction(anchorView, targetTv, dialog, packId, course, quality, lang).invoke()
                    }

                    if (needMeasure) {
                        // After visible() the view is laid out before its next pre-draw, so the
                        // download starts only once the target has real bounds.
                        targetTv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // Removing the listener first makes the download run once, not on
                                // every later frame.
                                targetTv.viewTreeObserver.removeOnPreDrawListener(this)
                                executeDownload.invoke()
                                // Returning true lets the current frame draw normally.
                                return true
                            }
                        })
                    } else {
                        executeDownload.invoke()
                    }
                }
            }

            is CourseDownloadState.Paused, is CourseDownloadState.Failed -> {
                // Resume is passed as the callback to showPostDownloadTip, which runs inside the
                // dialog's lifecycleScope.
                dialog.lifecycleScope.launch {
                    dialog.showPostDownloadTip(course.courseId, true) {
                        dialog.downloadUseCase.resume(packId, course.courseId)
                    }
                }
            }

            is CourseDownloadState.Queued -> {
                // Cancel queued course
                Logger.of(dialog).info("dispatchItemClick: cancel queued courseId=${course.courseId}")
                ZToast.showToast("已取消下载")
                // Unlike an active download, a queued course is cancelled with no confirmation.
                dialog.downloadUseCase.cancel(packId, course.courseId)
            }

            is CourseDownloadState.Downloading -> {
                // Confirm before cancelling active download
                dialog.lifecycleScope.launch {
                    val confirmed = dialog.showAlertDialog(
                        title = "确认取消下载？",
                        message = "取消后已下载的内容将被清除",
                        okText = "确认取消",
                        cancelText = "我再想想",
                    )
                    // When the user declines, the download keeps running and nothing is logged.
                    if (confirmed) {
                        Logger.of(dialog).info("dispatchItemClick: user cancelled downloading courseId=${course.courseId}")
                        dialog.downloadUseCase.cancel(packId, course.courseId)
                    }
                }
            }

            is CourseDownloadState.Done -> {
                ZToast.showToast("已下载该课节")
            }
        }
    }
}
