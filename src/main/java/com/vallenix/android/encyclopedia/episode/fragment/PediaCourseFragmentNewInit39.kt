/*
 * Switches the course to the Unity page, shows the Unity container, pauses any attached video
 * fragment and passes the task index to the Unity fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View
import com.vallenix.android.encyclopedia.episode.task.PediaUnityTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

internal class PediaCourseFragmentNewInit39(private val pcfn: PediaCourseFragmentNew, private val task: PediaUnityTask, private val index: Int) : () -> Unit {
    override fun invoke() {
        pcfn.viewModel.setPediaCoursePage(PediaCoursePage.UNITY)
        // Video playback stops before Unity takes over, and the index is set last.
        pcfn.binding.unityContainer.visibility = View.VISIBLE
        // With no video fragment attached, this step does nothing.
        pcfn.videoFragment?.pausePlayback()
        task.unityFragment.taskIndex = index
    }
}
