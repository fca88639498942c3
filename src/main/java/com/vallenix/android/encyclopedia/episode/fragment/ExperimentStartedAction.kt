/*
 * Handles the experiment-started callback. It clears the web-app container's horizontal
 * translation, then records a tracking event with the index and URL.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask

/**
 * 实验开始
 */
class ExperimentStartedAction(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
    private val task: PediaExperimentTask,
) : () -> Unit {

    override fun invoke() = with(fragment) {
        binding.webappContainer.translationX = 0f
        webAppEventState.track("experiment", index, task.url)
    }
}
