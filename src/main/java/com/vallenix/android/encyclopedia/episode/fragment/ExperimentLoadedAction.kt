/*
 * Handles the experiment-loaded callback. It switches the view model to the experiment page, then
 * records a tracking event with the task's index and URL.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

/**
 * 实验加载完成
 */
class ExperimentLoadedAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
    private val task: PediaExperimentTask,
) : () -> Unit {

    override fun invoke() = with(fragment) {
        viewModel.setPediaCoursePage(PediaCoursePage.EXPERIMENT)
        webAppEventState.track("experiment", index, task.url)
    }
}
