package com.vallenix.android.encyclopedia.episode.task

import unnamed.EpisodeTask

/**
 * Does nothing with the task and index it receives; its shape matches onTransition.
 */
internal object ExecuteTasks3 : suspend (EpisodeTask, Int) -> Unit {
    override suspend fun invoke(p1: EpisodeTask, p2: Int) {
    }
}
