/*
 * Holds runnables until jsReady is set, then runs them in the order they were added. A main-thread
 * loop started at construction checks every 34 ms and, once ready, runs and empties the queue
 * until clear() cancels it.
 */
package com.vallenix.zebra.live.conan.sale.webapp.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 和js通信后才能操作webapp
 */
class WebAppEventCacheManager(private val coroutineScope: CoroutineScope) {
    private val job: Job
    var jsReady = false
    private val runnables = ArrayList<Runnable>()

    init {
        job = coroutineScope.launch(Dispatchers.Main) {
            while (true) {
                delay(MIN_INTERVAL_FLUSH_EVENTS_TO_JS_IN_MS)
                flushEvents()
            }
        }
    }

    private fun flushEvents() {
        if (!jsReady) {
            return
        }
        for (runnable in runnables) {
            runnable.run()
        }
        runnables.clear()
    }

    fun addEvent(runnable: Runnable) {
        // Posted to Main so the add is ordered with the flush loop.
        coroutineScope.launch(Dispatchers.Main) {
            runnables.add(runnable)
        }
    }

    fun clear() {
        // Pending events are discarded, not run.
        job.cancel()
        runnables.clear()
    }

    companion object {
        private const val MIN_INTERVAL_FLUSH_EVENTS_TO_JS_IN_MS = 34L
    }
}
