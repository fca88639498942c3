/*
 * Reports any task list as not cancelled.
 */
package com.vallenix.android.encyclopedia.episode.task

import unnamed.EpisodeTask

internal object ExecuteTasks5 : (List<EpisodeTask>) -> Boolean {
    override fun invoke(p1: List<EpisodeTask>): Boolean {
        // Because this is always false, the executeTasks loop never skips a task on its account.
        return false
    }
}
