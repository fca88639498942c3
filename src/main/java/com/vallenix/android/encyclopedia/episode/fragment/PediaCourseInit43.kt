/*
 * Requests the report update, then branches on isGuideVideo. For a guide video it hands off to
 * PediaCourseInit43Coroutine, which sends the report and opens the next course's cover. Otherwise
 * the fragment switches to its report page: the video is paused, each visible video or webapp
 * container slides out left and is hidden afterwards, and the report container slides up, marking
 * the report web fragment as showing when done.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import android.view.View
import com.vallenix.android.encyclopedia.episode.task.PediaReportTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.withState

internal class PediaCourseInit43(
    private val fragment: PediaCourseFragmentNew,
    private val task: PediaReportTask,
) : () -> Unit {
    override fun invoke() {
        withState(
            fragment.viewModel,
            fragment.AddFinishFrog
        )
        fragment.viewModel.updateEncyclopediaReport()
        val args = withState(fragment.viewModel, PediaCourseFragmentNew.CourseArgsSelector)
        if (args.isGuideVideo) {
            fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
                PediaCourseInit43Coroutine(args, fragment).run()
            }
        } else {
            fragment.videoFragment?.pausePlayback()
            fragment.viewModel.setPediaCoursePage(PediaCoursePage.REPORT)
            // Only visible containers are animated, so an already hidden one is not slid out
            // again.
            if (fragment.binding.videoContainer.visibility == View.VISIBLE) {
                fragment.slideOutLeft(fragment.binding.videoContainer, PediaCourseInit43Hide(fragment.binding.videoContainer))
            }
            if (fragment.binding.webappContainer.visibility == View.VISIBLE) {
                fragment.slideOutLeft(fragment.binding.webappContainer, PediaCourseInit43HideWebapp(fragment))
            }
            fragment.slideInUp(fragment.binding.reportContainer, PediaCourseInit43ShowReport(task))
        }
    }
}
