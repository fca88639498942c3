/*
 * Maps raw player states to the states shown to listeners and publishes them through LiveData and
 * per-state listener lists keyed by each state's intState. dispatchStateChange runs the mapping on
 * the given executor, then calls onPlayerStateChanged. That method drops repeats, ends the
 * previous state's listeners before beginning the new state's listeners, and records the new
 * state. The paused flag is set from outside; it turns READY into PAUSE and is cleared on IDLE,
 * completion or stop.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.service.mediaplayer.core.state.State
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import unnamed.Logger4
import unnamed.StateListener

@Suppress("MemberVisibilityCanBePrivate", "unused")
class ZBYLStateManager(player: ZBYLPlayer, private val executor: Executor, private val autoStart: Boolean) {
    @JvmField
    var paused = false
    private var currentState: State? = null

    private val mutableState = MutableLiveData<State>()
    val liveState: LiveData<State> = mutableState

    private val listeners = SparseArrayCompat<CopyOnWriteArrayList<StateListener>>()


    fun dispatchStateChange(autoStart: Boolean, state: State) {
        executor.execute {
            val newState = when (state) {
                State.IDLE -> {
                    paused = false
                    State.IDLE
                }

                State.BUFFERING -> State.BUFFERING
                State.READY -> if (paused) State.PAUSE else State.READY
                State.PLAYCOMPLETE, State.STOPPED -> {
                    paused = false
                    State.STOPPED
                }

                else -> state
            }
            onPlayerStateChanged(autoStart, newState, state)
        }
    }

    fun onPlayerStateChanged(autoStart: Boolean, state: State, playbackState: State) {
        log("[YLStateManager] onPlayerStateChanged state=$state  playbackState=$playbackState autoStart=$autoStart")

        // States are compared by intState, so a repeated state triggers no listener calls and no
        // LiveData update.
        if (currentState != null && state.intState == currentState!!.intState) return

        currentState?.let {
            log("[YLStateManager] state end:$it")
            listeners[it.intState]?.forEach { listener ->
                listener.onStateEnd()
            }
        }

        log("[YLStateManager] state begin:$state")
        listeners[state.intState]?.forEach { listener ->
            listener.onStateBegin()
        }

        currentState = state
        // LiveData setValue must run on the main thread, so the executor used by
        // dispatchStateChange has to run its tasks there.
        mutableState.value = state
    }

    private fun log(message: String) {
        Logger4.tag(CommonBizTag.ZBYLPlayer.tag).d(message)
    }

    val state: State
        get() {
            return mutableState.value ?: State.IDLE
        }
}
