/*
 * Keeps a thread-safe list of progress callback jobs that read the player's current position, and
 * attaches a state observer built around this manager as soon as it is constructed. The add method
 * both builds a job and records it, and cancelAll cancels every recorded job.
 */
package com.vallenix.android.zenglish.mediaplayer.progress

import androidx.lifecycle.Observer
import com.vallenix.android.zenglish.mediaplayer.core.state.StateManager
import com.vallenix.android.zenglish.mediaplayer.exo.ZBExoPlayer
import com.zebra.service.mediaplayer.core.state.State
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.ProgressCallbackJobImpl
import unnamed.ProgressStateObserver

internal class ProgressJobManager(
    private val player: ZBExoPlayer,
    private val stateManager: StateManager,
) {
    @JvmField
    val jobs = CopyOnWriteArrayList<ProgressCallbackJobImpl>()

    private val stateObserver: Observer<State> = ProgressStateObserver(this)

    init {
        // observeForever has no lifecycle owner, so this observer stays attached beyond any screen
        // lifecycle.
        stateManager.state.observeForever(stateObserver)
    }

    fun add(interval: Long, callback: (Long) -> Unit): ProgressCallbackJobImpl {
        return ProgressCallbackJobImpl(interval, player::getCurrentPosition, callback).also { jobs.add(it) }
    }

    fun cancelAll() {
        jobs.forEach { it.cancel() }
    }
}
