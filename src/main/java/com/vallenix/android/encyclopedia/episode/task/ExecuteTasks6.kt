package com.vallenix.android.encyclopedia.episode.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import unnamed.EpisodeTask
import unnamed.EpisodeTaskComparator

internal suspend fun CoroutineScope.executeTasks(
    showWaitingOnStart: Boolean,
    onWaitingLoad: (Boolean) -> Unit,
    tasks: List<EpisodeTask>,
    isCancelled: (List<EpisodeTask>) -> Boolean,
    onTransition: suspend (EpisodeTask, Int) -> Unit,
    onPreExecute: suspend (Int) -> Unit
) {
    if (showWaitingOnStart) onWaitingLoad(true)
    // Loads the first element of the unsorted list and waits for it before any task is shown.
    var nextLoad: Deferred<Unit> = async { loadFirst(tasks) }
    nextLoad.await()
    // Each task runs while the following one is loaded in the background.
    tasks.sortedWith(EpisodeTaskComparator).zipWithNext().forEachIndexed { index, (task, nextTask) ->
        if (isCancelled(tasks)) return@forEachIndexed
        // Signals waiting only while the preload is still running.
        if (nextLoad.isCompleted.not()) {
            onWaitingLoad(true)
            nextLoad.await()
        }
        CommonLogDispatcher.logD(" executeTasks: onWaitingLoad(false)")
        onWaitingLoad(false)
        CommonLogDispatcher.logD(" executeTasks: onTransition($index) ")
        onTransition(task, index)
        CommonLogDispatcher.logD(" executeTasks: show()")
        task.show()
        CommonLogDispatcher.logD(" executeTasks: onPreExecute($index)")
        onPreExecute(index)
        // Starts the next preload before execute(), so it overlaps the current task.
        nextLoad = async { loadNext(nextTask) }
        CommonLogDispatcher.logD("executeTasks: $task execute")
        task.execute()
    }
}
