/*
 * Runs before each episode task: it makes the mask view clickable and, for eligible tasks, starts
 * the fragment's transition animation.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaExperimentTask
import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import unnamed.EpisodeTask

internal class ExecuteTasksLambda2(
    private val pcfn: PediaCourseFragmentNew,
    private val showTransitionAtFirst: Boolean,
    private val tasks: List<EpisodeTask>
) : suspend (EpisodeTask, Int) -> Unit {
    override suspend fun invoke(task: EpisodeTask, index: Int) {
        pcfn.binding.maskView.isClickable = true
        // No transition after a loading question task, an experiment task or the last task
        if (
            (task !is PediaQuestionTask || !task.loading) && task !is PediaExperimentTask &&
            (showTransitionAtFirst || index > 0) &&
            index < tasks.size - 1
        ) {
            // Example with three tasks and showTransitionAtFirst false: index 0 is skipped by the
            // first-task rule, index 1 animates, and index 2 is skipped as the last task.
            pcfn.animateTransition(tasks, index)
        }
    }
}
