/*
 * Loads one task after a 200 ms pause; executeTasks starts this in the background while the
 * current task runs.
 */
package com.vallenix.android.encyclopedia.episode.task

import kotlinx.coroutines.delay
import unnamed.EpisodeTask

internal suspend fun loadNext(next: EpisodeTask) {
    // The pause suspends, so if the scope is cancelled here, load() never runs.
    delay(200)
    PediaTaskKt.createLogConfig().debug("executeTasks: $next load")
    next.load()
}
