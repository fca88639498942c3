/*
 * Runs the bottom-sheet dialog where a user picks offline download settings for a course pack's
 * courses and starts or resumes their downloads. Setup happens in afterViewsInflate: it restores
 * the dialog-wide quality and language, writes each course's own settings, and starts coroutines
 * that keep row states, size and count in step with the download manager. The courseDownloadStates
 * map is shared state: observeDownloadStates replaces it, and applySelectionToPendingCourses reads
 * it so that courses already queued or downloaded keep their settings. showPostDownloadTip decides
 * whether a queued download may run now under the Wi-Fi-only preference.
 */
package com.zebra.pedia.course.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.bizencyclopedia.databinding.DialogCoursePackOfflineDownloadBinding
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.pedia.course.data.OfflineLanguageOption
import com.zebra.pedia.course.data.OfflineQualityOption
import com.zebra.pedia.course.data.OfflineVideoInfo
import com.zebra.pedia.course.data.OfflineDownloadableCourse
import com.zebra.pedia.course.usecase.CoursePackDownloadUseCase
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseDialogFragment
import unnamed.BizTagProvider
import unnamed.CourseDownloadAdapter
import unnamed.DialogWindowUtil
import com.vallenix.android.encyclopedia.offlinedownload.OfflineDownloadManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.text.format.Formatter
import unnamed.DownloadTaskRepository
import unnamed.NetworkTools
import unnamed.OfflineVideoRepository
import unnamed.PlaybackListener2
import unnamed.ResourceStyles
import unnamed.ScreenUtils
import unnamed.ViewUtils2
import unnamed.bindClick
import unnamed.orZero

/**
 * Length of the fly-to-target animation in FlyToTargetAction; the download only starts once this
 * animation ends.
 */
internal const val FLY_OUT_DURATION_MS = 520L

class CoursePackOfflineDownDialog : BaseDialogFragment(), BizTagProvider {

    companion object {
        @JvmField
        val LANGUAGE_CODES = listOf("zh", "en")
    }

    class BizTagImpl : PlaybackListener2 {
        override fun getTag(): String = "CoursePackOfflineDownDialog"
    }

    override val bizTag: PlaybackListener2
        get() = BizTagImpl()

    override fun getDialogStyle(): Int = ResourceStyles.PreOrderNoticeDialog_Theme_Dim70


    lateinit var binding: DialogCoursePackOfflineDownloadBinding
    val videoInfo: OfflineVideoInfo? by lazy { arguments?.getParcelable("arg_offline_video_info") }
    val downloadPrefs = OfflineVideoRepository()
    val downloadUseCase: DownloadTaskRepository = CoursePackDownloadUseCase()
    /**
     * Keyed by course id and replaced as a whole on each emission from observeDownloadStates; a
     * course missing from it is treated like one not yet downloaded.
     */
    var courseDownloadStates: Map<Long, CourseDownloadState> = emptyMap()
    /**
     * Dialog-wide defaults. They are filled in afterViewsInflate only while still null, then
     * copied onto courses that have no download task.
     */
    var selectedQuality: OfflineQualityOption? = null
    var selectedLanguage: OfflineLanguageOption? = null
    var downloadSize: Long = 0
    var downloadCount: Int = 0
    // 非 Wi-Fi 下的流量下载提示弹窗只弹一次，之后改为 toast
    var hasShownCellularTip: Boolean = false

    /**
     * Built lazily so the click handler it wraps can refer back to this dialog.
     */
    val adapter: CourseDownloadAdapter by lazy {
        CourseDownloadAdapter(
            CoursePackOfflineDownDialogAdapterClick(this)
        )

    }

    /**
     * With checkNetwork set and no connection, it only shows a toast. On Wi-Fi, or with Wi-Fi-only
     * off, it runs onDownload. Otherwise the first call asks whether to allow cellular downloads
     * and later calls only show a toast. Accepting turns Wi-Fi-only off and resumes this course's
     * task; onDownload is not called on that path.
     */
    suspend fun showPostDownloadTip(courseId: Long, checkNetwork: Boolean, onDownload: () -> Unit) {
        if (checkNetwork && !NetworkTools.isNetworkAvailable()) {
            ZToast.showToast("当前无网络，请连接网络后下载")
            return
        }
        if (!downloadPrefs.isOnlyWifiEnabled() || NetworkTools.isWifiConnected()) {
            onDownload()
            return
        }
        if (hasShownCellularTip) {
            ZToast.showToast("已加入下载队列，当前非Wi-Fi环境暂未下载，如需流量下载请在顶部开启")
            return
        }
        // Set before the dialog is shown, so the question is asked once per dialog instance
        // whatever the user answers.
        hasShownCellularTip = true
        val enableCellular = showAlertDialog(
            message = "已加入下载队列，当前非Wi-Fi环境暂未下载，是否开启流量下载？",
            okText = "去开启",
            cancelText = "暂不开启"
        )
        if (enableCellular) {
            downloadPrefs.setOnlyWifiEnabled(false)
            // If the dialog has no video info, the preference is still changed but nothing is
            // resumed.
            val info = videoInfo ?: return
            downloadUseCase.resume(info.packId, courseId)
        }
    }

    /**
     * Only courses with no recorded state, or with NotDownloaded, take the new settings, so queued
     * or finished courses keep theirs. Courses of type 1 always get the "zh" language, or null if
     * it is not offered. All rows are then redrawn.
     */
    fun applySelectionToPendingCourses() {
        videoInfo?.courses?.forEach { course ->
            val state = courseDownloadStates[course.courseId]
            if (state != null && state !is CourseDownloadState.NotDownloaded) {
                return@forEach
            }
            if (course.courseType == 1) {
                course.selectedLanguage = videoInfo?.supportedLanguages?.firstOrNull { it.key == "zh" }
            } else {
                course.selectedLanguage = selectedLanguage
            }
            course.selectedQuality = selectedQuality
        }
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)

        DialogWindowUtil.configureWindow(dialog, true, false)?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            attributes = attributes.apply {
                // Special devices get a 375dp-wide, full-height window. Other devices get a
                // full-width window at 90% of screen height, for example 2000px becomes 1800px.
                if (ProductConfigManager.isSpecialDevice()) {
                    width = ViewUtils2.dpToPx(375)
                    height = WindowManager.LayoutParams.MATCH_PARENT
                } else {
                    width = WindowManager.LayoutParams.MATCH_PARENT

                    height = (ScreenUtils.getScreenHeight() * 0.9).toInt()
                }
                gravity = Gravity.BOTTOM
            }
            setWindowAnimations(ResourceStyles.PreOrderNoticeDialogAnimation)
        }

        BizTagProvider.TagBuilder.buildTag(this)
            .info("initView: packId=${videoInfo?.packId} courseCount=${videoInfo?.courses?.size}")

        // Quality is chosen in order: the saved key, then "1080", then the first option offered.
        // For example, a saved "720" that this pack does not offer falls through to "1080" if it
        // exists.
        if (selectedQuality == null) {
            val qualities = videoInfo?.supportedQualities
            val savedQuality = downloadPrefs.getSelectedQuality()
            selectedQuality = qualities?.firstOrNull { it.key == savedQuality }
                ?: qualities?.firstOrNull { it.key == "1080" }
                        ?: qualities?.firstOrNull()
        }
        if (selectedLanguage == null) {
            val languages = videoInfo?.supportedLanguages
            val savedLanguage = downloadPrefs.getSelectedLanguage()
            selectedLanguage = languages?.firstOrNull { it.key == savedLanguage }
                ?: languages?.firstOrNull { it.key == "zh" }
                        ?: languages?.firstOrNull()
        }

        // The language is shown only when the pack offers more than one, for example "/" plus its
        // description. Otherwise the suffix is empty.
        val languageSuffix = (if ((videoInfo?.supportedLanguages?.size ?: 0) > 1) {
            "/" + selectedLanguage?.description.orEmpty()
        } else {
            null
        }).orEmpty()
        binding.tvConfig.text = "下载设置：" + selectedQuality?.description.orEmpty() + " " +
                selectedQuality?.label.orEmpty() + languageSuffix

        binding.rvCourses.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCourses.adapter = adapter

        // Rows are submitted before the per-course settings below are written; the state
        // observer's full-range redraw later shows them.
        adapter.submitList(videoInfo?.courses ?: emptyList())

        binding.llDownloadConfig.bindClick(CoursePackOfflineDownDialogInitView5(this))
        binding.ivClose.bindClick(CoursePackOfflineDownDialogInitView6(this))
        binding.llDownManager.bindClick(CoursePackOfflineDownDialogInitView7(this))
        videoInfo?.let { info ->
            val packId = info.packId
            val courseIds = info.courses?.map { it.courseId } ?: emptyList()
            // No observer is started for a pack without courses.
            if (courseIds.isNotEmpty()) {
                lifecycleScope.launch {
                    observeDownloadStates(packId, courseIds)
                }
            }
        }

        lifecycleScope.launch {
            observeDownloadStatsWhenStarted()
        }
        lifecycleScope.launch {
            observeDownloadNumWhenStarted()
        }

        // Task snapshots are grouped by course. A course's quality comes from its first snapshot.
        // Its language key joins all snapshot language keys sorted with "&", so tasks in "zh" and
        // "en" look up "en&zh". If no option has that key, the course's language becomes null.
        videoInfo?.let { info ->
            val snapshots = downloadUseCase.getCourseTaskSnapshots(info.packId)
            val byCourse = snapshots.groupBy { it.courseId }
            // 已有下载任务的课程按任务的清晰度与语言 key 回写，其余课程用当前默认设置
            info.courses?.forEach { course ->
                val courseSnapshots = byCourse[course.courseId]
                if (!courseSnapshots.isNullOrEmpty()) {
                    val qualityKey = courseSnapshots.first().qualityKey
                    val langMap = courseSnapshots.map { it.langKey }.sortedBy { it }.joinToString("&")
                    course.selectedQuality = info.supportedQualities?.find { it.key == qualityKey }
                    course.selectedLanguage = info.supportedLanguages?.find { it.key == langMap }
                } else {
                    course.selectedQuality = selectedQuality
                    course.selectedLanguage = if (course.courseType == 1) {
                        info.supportedLanguages?.firstOrNull { it.key == "zh" }
                    } else {
                        selectedLanguage
                    }
                }
            }
        }
        videoInfo?.let { info ->
            Analytics.track(
                "/expose/DownloadSelect/enter",
                "packageid" to info.packId,
                "quality" to selectedQuality?.key,
                "version" to selectedLanguage?.key,
                "cellular" to if (!downloadPrefs.isOnlyWifiEnabled()) 1 else 0
            )
        }

    }

    /**
     * Keeps the course rows' download states in step with the download manager while the dialog
     * is started; a row is redrawn with its new state only.
     */
    suspend fun observeDownloadStates(packId: Long, courseIds: List<Long>) {
        // Collection starts each time the dialog reaches STARTED and is cancelled when it drops
        // below that, so updates made in the background arrive on the next start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            downloadUseCase.observeCourses(packId, courseIds).collect { states ->
                courseDownloadStates = states.mapKeys { it.key.courseId }
                // The adapter's row binding reads this map; the "state_changed" payload lets it do
                // a partial bind rather than a full rebind.
                adapter.downloadStates = courseDownloadStates
                adapter.notifyItemRangeChanged(0, adapter.itemCount, "state_changed")
            }
        }
    }

    /** Queues the course's download and follows its state (CoursePackDownloadStateCollector). */
    suspend fun executeDownload(packId: Long, course: OfflineDownloadableCourse, qualityKey: String, langKey: String) {
        // The collector receives every state the flow emits; this call returns only when the flow
        // completes or the coroutine is cancelled.
        downloadUseCase.download(packId, course.courseId, qualityKey, langKey)
            .collect(CoursePackDownloadStateCollector(this, course))
    }

    fun updateDownloadSize(size: Long) {
        // Nothing is drawn once the fragment is detached, because formatting needs a context for
        // the locale.
        val context = context ?: return
        binding.tvDownSize.text = Formatter.formatFileSize(context, size)
    }

    fun trackLimitToast() {
        // Quota values are reported as null when the download manager has no components.
        val quota = OfflineDownloadManager.components?.quotaState?.computeQuota()
        val params = arrayOf<Pair<String, Any?>>(
            "packageid" to videoInfo?.packId,
            "usedquota" to quota?.used,
            "totalquota" to quota?.total
        )
        // The same parameters are sent under both the exposure and the click event.
        Analytics.track("/expose/DownloadSelect/limittoast", *params)
        Analytics.track("/click/DownloadSelect/limittoast", *params)
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        // binding is assigned only here, and it is lateinit, so any view access made before the
        // dialog is created throws.
        binding = DialogCoursePackOfflineDownloadBinding.inflate(layoutInflater, null, false)
        return Dialog(requireActivity(), ResourceStyles.PreOrderNoticeDialog_Theme_Dim70).also {
            it.setContentView(binding.root)
        }
    }

    override fun cancelable() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the keep-screen-on flag added when the window was configured in
        // afterViewsInflate.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

}
