package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

internal class PediaCourseFragmentNewInit39(private val pcfn: PediaCourseFragmentNew, private val task: PediaUnityTask, private val index: Int) : () -> Unit {
    override fun invoke() {
        pcfn.viewModel.setPediaCoursePage(PediaCoursePage.UNITY)
        // 0 is View.VISIBLE; video playback stops before Unity takes over, and the index is set
        // last.
        pcfn.binding.unityContainer.visibility = 0
        pcfn.videoFragment?.pausePlayback()
        task.unityFragment.taskIndex = index
    }
}
