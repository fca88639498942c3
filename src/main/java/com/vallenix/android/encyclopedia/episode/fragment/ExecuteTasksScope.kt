/*
 * Runs the episode task list through executeTasks, passing the fragment's waiting action and three
 * callbacks built from the same tasks and transition flag.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.executeTasks
import kotlinx.coroutines.CoroutineScope
import unnamed.EpisodeTask

internal class ExecuteTasksScope(
    private val tasks: List<EpisodeTask>,
    private val pcfn: PediaCourseFragmentNew,
    private val showTransitionAtFirst: Boolean
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The task list passed here must be the same one given to ExecuteTasksLambda2, so that its
        // last-index check matches.
        executeTasks(
            tasks,
            false,
            SetWaitingAction(pcfn),
            ExecuteTasksLambda2(
                pcfn,
                showTransitionAtFirst,
                tasks
            ),
            ExecuteTasksLambda3(showTransitionAtFirst),
            ExecuteTasksLambda4
        )
    }
}
