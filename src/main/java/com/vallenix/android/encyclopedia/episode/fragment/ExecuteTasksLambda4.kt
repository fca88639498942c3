/*
 * A predicate over the task list that always returns false, whatever the list holds.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.EpisodeTask

internal object ExecuteTasksLambda4 : (List<EpisodeTask>) -> Boolean {
    override fun invoke(tasks: List<EpisodeTask>): Boolean {
        return false
    }
}
