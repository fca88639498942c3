/*
 * Maps ExoPlayer playback callbacks to State values, tracks the current state and tells per-state
 * listeners and LiveData observers about it. The player listener registered in init works out a
 * State and posts dispatchState onto callbackExecutor, so state fields, listener calls and
 * LiveData updates happen there. A change of intState ends the old state's listeners before the
 * new state's listeners begin. The public paused flag is only cleared here, on ENDED or IDLE.
 */
package com.vallenix.android.zenglish.mediaplayer.core.state

import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zebra.service.mediaplayer.core.state.State
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import unnamed.post
import unnamed.PlayerLogger
import unnamed.StateListener

class StateManager(simpleExoPlayer: SimpleExoPlayer, private val callbackExecutor: Executor, logErrors: Boolean) {
    /**
     * 播放一次后暂停的状态位
     */
    var paused = false
    /**
     * 是否已进入过 READY 状态
     */
    private var readyReached = false
    /**
     * 当前状态
     */
    private var currentState : State? = null

    private val mutableState = MutableLiveData<State>()

    val state : LiveData<State> = mutableState

    /**
     * Listener lists are keyed by State.intState, so each state has its own begin and end
     * listeners.
     */
    private var listenersByState = SparseArrayCompat<CopyOnWriteArrayList<StateListener>>()

    /**
     * Returns IDLE until the first dispatch has set a value.
     */
    fun getStateValue() : State = mutableState.value ?: State.IDLE

    init{
        simpleExoPlayer.addListener(object : Player.EventListener {

            override fun onPlayerError(error: ExoPlaybackException) {
                // When logErrors is false, an error is ignored here and no STOPPED state is sent.
                if (logErrors) {
                    PlayerLogger.debug("onPlayError on StateManager, now state is ${state.value}")
                    callbackExecutor.post {
                        dispatchState(simpleExoPlayer.playWhenReady, simpleExoPlayer.playbackState, State.STOPPED)
                    }
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                val playerState : State
                var needReady = false
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        playerState = State.BUFFERING
                    }
                    Player.STATE_ENDED -> {
                        paused = false
                        playerState = State.STOPPED
                    }
                    Player.STATE_READY -> {
                        // On the first READY since IDLE, listeners must still see READY. For
                        // example, READY with isPlaying true sends READY and then PLAYING.
                        if (!readyReached) {
                            needReady = true
                        }
                        // isPlaying takes precedence over paused, so a paused flag left set still
                        // gives PLAYING while the player is playing.
                        playerState = if(simpleExoPlayer.isPlaying) {
                            State.PLAYING
                        } else if (paused){
                            State.PAUSE
                        } else {
                            State.READY
                        }
                    }
                    Player.STATE_IDLE -> {
                        paused = false
                        readyReached = false
                        playerState = State.IDLE
                    }
                    else -> {
                        playerState = State.IDLE
                    }
                }

                callbackExecutor.post {
                    // The extra READY is sent first so that its begin and end callbacks come
                    // before those of the real state.
                    if (needReady && playerState != State.READY) {
                        dispatchState(playWhenReady, playbackState, State.READY)
                    }
                    dispatchState(playWhenReady, playbackState, playerState)
                }
            }
        })
    }

    private fun dispatchState(playWhenReady: Boolean, playbackState: Int, playerState : State) {
        // readyReached is only set once READY is dispatched on the executor, so callbacks that
        // arrive before then also ask for READY.
        if (playerState == State.READY) {
            readyReached = true
        }

        PlayerLogger.info("StateManager onPlayerStateChanged: " +
                "playWhenReady:$playWhenReady, " +
                "playbackState:$playbackState, " +
                "playerState:$playerState")
        // A repeat of the same intState skips the end and begin callbacks.
        if (currentState == null || playerState.intState != currentState!!.intState) {
            if (currentState != null) {
                PlayerLogger.info("StateManager state end:$currentState")
                listenersByState[currentState!!.intState]?.let {
                    it.forEach {
                        it.onStateEnd()
                    }
                }
            }
            PlayerLogger.info("StateManager state begin:$playerState")
            listenersByState[playerState.intState]?.let {
                it.forEach {
                    it.onStateBegin()
                }
            }
            currentState = playerState
        }
        // Assigning LiveData.value must happen on the main thread, and it runs even on repeats, so
        // observers also receive unchanged states.
        mutableState.value = playerState
    }
}
