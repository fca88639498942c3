package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PediaCourseFragmentNewInit39(private val pcfn: PediaCourseFragmentNew, private val task: PediaUnityTask, private val index: Int) : Lambda<kotlin.Unit>(0), Function0<kotlin.Unit> {
    override fun invoke() {
        pcfn.viewModel.switchPage(PediaCoursePage.UNITY)
        // 0 is View.VISIBLE; video playback stops before Unity takes over, and the index is set
        // last.
        pcfn.binding.unityContainer.visibility = 0
        pcfn.videoFragment?.stopPlayback()
        task.unityFragment.taskIndex = index
    }
}
