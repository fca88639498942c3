/*
 * Shows a bottom-anchored sheet listing a pack's courses with their offline-download state.
 * onViewCreated binds the layout, wires both buttons, fills the adapter and then starts collecting
 * states for the course ids the adapter holds at that moment, so buildCourseList must run before
 * observeDownloadStates. Each emitted map is rekeyed by courseId, stored in courseDownloadStates,
 * pushed to the adapter and used to enable the download button. executeDownload collects a
 * per-course stream and reports Downloaded states through onItemDownloaded, while
 * isCourseDownloaded reads the same stored map.
 */
package com.zebra.pedia.course.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.DialogCoursePackOfflineDownloadBinding
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.zebra.pedia.course.data.OfflineDownloadableCourse
import kotlinx.coroutines.launch

class CoursePackOfflineDownDialog : DialogFragment(R.layout.dialog_course_pack_offline_download) {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DialogCoursePackOfflineDownloadBinding

    /** 课包自身的id，用于发起 API 请求 */
    private val packId: Long get() = arguments?.getLong(packIdKey, 0L) ?: 0L

    /** 每个 item 下载完成后回传给原页面，实时追加高亮 */
    var onItemDownloaded: ((String, String) -> Unit)? = null

    /** 单次课的 courseId -> 下载状态，来自 [CourseDownloadUseCase] */
    private var courseDownloadStates: Map<Long, CourseDownloadState> = emptyMap()

    /**
     * Built on first access, which is in onViewCreated; requireActivity throws if the fragment is
     * not attached at that point.
     */
    private val adapter by lazy { CoursePackOfflineDownAdapter(requireActivity(), packId) }

    private val downloadUseCase: CourseDownloadUseCase by lazy { CourseDownloadUseCase() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DialogCoursePackOfflineDownloadBinding.bind(view)
        view.apply {
            binding.clContainer.clipChildren = false

            binding.ivClose.enableScaleTouchEffect()
            binding.btnDownload.enableAlphaTouchEffect()

            binding.rvCourseList.layoutManager = LinearLayoutManager(context)
            binding.rvCourseList.adapter = adapter

            initCloseButton()
            initDownloadButton()
            initPlatformStats()
            buildCourseList()
            // The id list is captured once here, so courses assigned to the adapter later are not
            // added to the collection.
            observeDownloadStates(packId, adapter.courses.map { it.courseId })
        }
    }

    /**
     * Window styling for this dialog is applied in onStart rather than here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SheetDialog(requireActivity())

    override fun onStart() {
        super.onStart()
        // The window is null until the dialog exists, so the block is skipped then; zero dim and a
        // transparent background leave only the layout visible, full width, content height, pinned
        // to the bottom.
        dialog?.window?.apply {
            setDimAmount(0f)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            (decorView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin = 0
        }
    }

    private fun initCloseButton() {
        binding.ivClose.addReleaseClickListener { view ->
            BizTagProvider.TagBuilder.buildTag(this)
            // Allowing state loss keeps the dismiss from throwing when the click lands after
            // onSaveInstanceState.
            dismissAllowingStateLoss()
            return@addReleaseClickListener
        }
    }

    private fun initDownloadButton() {
        binding.btnDownload.addReleaseClickListener { view ->
            BizTagProvider.TagBuilder.buildTag(this)
            // Rebinds every row before the sheet closes.
            adapter.notifyDataSetChanged()
            dismissAllowingStateLoss()
        }
    }

    private fun initPlatformStats() {
        binding.tvLectureCount.text = "1994"
        binding.tvPracticeCount.text = "100"
    }

    private fun buildCourseList() {
        adapter.courses = FakeCourseDataMatrix.getCourses()
    }

    /**
     * 订阅 [CourseDownloadUseCase.n]，把每个单次课的下载状态同步给 adapter。
     *
     * 生命周期：在 [STARTED] 才开始收集，停止时自动取消，避免后台仍在推送状态。
     */
    private fun observeDownloadStates(packId: Long, courseIds: List<Long>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and runs again, calling n
            // anew, when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the whole map; if two keys share a courseId, mapKeys
                // keeps the later entry.
                downloadUseCase.n(packId, courseIds).collect { rawStates ->
                    courseDownloadStates = rawStates.mapKeys { it.key.courseId }

                    BizTagProvider.TagBuilder.buildTag(this@CoursePackOfflineDownDialog)
                        .a("observeDownloadStates: packId=$packId states=${courseDownloadStates.entries.joinToString { "${it.key}->${it.value.toUiLabel()}" }}")

                    adapter.updateDownloadStates(courseDownloadStates)
                    refreshDownloadButton()
                }
            }
        }
    }

    /** 根据最新的下载状态刷新底部下载按钮 */
    private fun refreshDownloadButton() {
        // Enabled while any listed course is not Downloaded: courses 1 and 2 with states {1:
        // Downloaded} leave 2 unmatched, so enabled; an empty course list makes any false, so
        // disabled.
        binding.btnDownload.isEnabled = adapter.courses.any {
            courseDownloadStates[it.courseId] !is CourseDownloadState.Downloaded
        }
    }

    internal suspend fun executeDownload(
        packId: Long,
        course: OfflineDownloadableCourse,
        qualityKey: String,
        langKey: String
    ) {
        BizTagProvider.TagBuilder.buildTag(this@CoursePackOfflineDownDialog)
            .i("executeDownload: packId=$packId courseId=${course.courseId} quality=$qualityKey lang=$langKey")

        downloadUseCase.m(
            packId = packId,
            courseId = course.courseId,
            qualityKey = qualityKey,
            langKey = langKey
        ).collect { state ->
            if (isAdded.not()) return@collect
            // Emissions that arrive after the fragment is detached are dropped by the isAdded
            // check before reaching here.
            BizTagProvider.TagBuilder.buildTag(this@CoursePackOfflineDownDialog)
                .i("executeDownload.collect: courseId=${course.courseId} state=${state.toUiLabel()}")
            if (state is CourseDownloadState.Downloaded) {
                // Both ids are passed on as decimal strings.
                onItemDownloaded?.invoke(packId.toString(), course.courseId.toString())
            }
        }
    }


    fun isCourseDownloaded(courseId: String): Boolean {
        // A non-numeric id such as "abc" returns false at once; a numeric id absent from the map
        // yields null, which also gives false.
        val state = courseDownloadStates[courseId.toLongOrNull() ?: return false]
        return state is CourseDownloadState.Downloaded
    }

}

/**
 * The when has no else branch, so every subtype needs a case; progress and reason are embedded in
 * the text.
 */
private fun CourseDownloadState.toUiLabel(): String = when (this) {
    is CourseDownloadState.NotDownloaded -> "NotDownloaded"
    is CourseDownloadState.Downloading -> "Downloading($progress)"
    is CourseDownloadState.Downloaded -> "Downloaded"
    is CourseDownloadState.Failed -> "Failed($reason)"
}
