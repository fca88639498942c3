package com.vallenix.android.encyclopedia.episode.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import unnamed.EpisodeTask
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.executeTasks(
    showWaitingOnStart: Boolean,
    onWaitingLoad: (Boolean) -> Unit,
    tasks: List<EpisodeTask>,
    isCancelled: (List<EpisodeTask>) -> Boolean,
    onTransition: suspend (EpisodeTask, Int) -> Unit,
    onPreExecute: suspend (Int) -> Unit
) {
    if (tasks.isEmpty()) return
    if (showWaitingOnStart) onWaitingLoad(true)
    // Loads the first element of the unsorted list and waits for it before any task is shown.
    var nextLoad: Deferred<Unit> = async { loadFirst(tasks) }
    nextLoad.await()
    // Each task runs while the following one is loaded in the background; the last one pairs with
    // no next task, so it runs too.
    (tasks + null).zipWithNext().forEachIndexed { index, (task, nextTask) ->
        task ?: return@forEachIndexed
        if (isCancelled(tasks)) return@forEachIndexed
        // Signals waiting only while the preload is still running.
        if (nextLoad.isCompleted.not()) {
            onWaitingLoad(true)
            nextLoad.await()
        }
        PediaTaskKt.createLogConfig().debug(" executeTasks: onWaitingLoad(false)")
        onWaitingLoad(false)
        PediaTaskKt.createLogConfig().debug(" executeTasks: onTransition($index) ")
        onTransition(task, index)
        PediaTaskKt.createLogConfig().debug(" executeTasks: show()")
        task.show()
        PediaTaskKt.createLogConfig().debug(" executeTasks: onPreExecute($index)")
        onPreExecute(index)
        // Starts the next preload before execute(), so it overlaps the current task.
        nextLoad = async { if (nextTask != null) loadNext(nextTask) }
        PediaTaskKt.createLogConfig().debug("executeTasks: $task execute")
        task.execute()
    }
}

/**
 * Runs [tasks] in order in their own scope, which ends once every task and preload has finished;
 * PediaTaskKt.executeTasks$default supplies the no-op callbacks for the arguments left out.
 */
internal suspend fun executeTasks(
    tasks: List<EpisodeTask>,
    showWaitingOnStart: Boolean,
    onWaitingLoad: (Boolean) -> Unit,
    onTransition: suspend (EpisodeTask, Int) -> Unit,
    onPreExecute: suspend (Int) -> Unit,
    isCancelled: (List<EpisodeTask>) -> Boolean
) = coroutineScope {
    executeTasks(showWaitingOnStart, onWaitingLoad, tasks, isCancelled, onTransition, onPreExecute)
}
