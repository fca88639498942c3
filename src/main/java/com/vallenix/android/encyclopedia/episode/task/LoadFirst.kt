/*
 * Logs the first task of the list and loads it; executeTasks awaits this before running any task.
 */
package com.vallenix.android.encyclopedia.episode.task

import unnamed.EpisodeTask

internal suspend fun loadFirst(tasks: List<EpisodeTask>) {
    // Requires a non-empty list, since first() throws on empty; executeTasks returns before this
    // point when its list is empty.
    PediaTaskKt.createLogConfig().debug("executeTasks: ${tasks.first()} first load")
    tasks.first().load()
}
