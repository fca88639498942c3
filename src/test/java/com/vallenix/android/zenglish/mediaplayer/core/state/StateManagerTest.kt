/*
 * Wraps a real SimpleExoPlayer to capture the listener that the state manager registers on it. The
 * test feeds that listener four playback states and records each state the manager publishes. The
 * manager is given an executor that runs each task immediately on the calling thread.
 */
package com.vallenix.android.zenglish.mediaplayer.core.state

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zebra.service.mediaplayer.core.state.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor

/** The state manager turns the ExoPlayer's playback states into the app's player states. */
@RunWith(RobolectricTestRunner::class)
class StateManagerTest {

    private class CapturingPlayer(builder: Builder) : SimpleExoPlayer(builder) {
        /**
         * Holds the last listener passed to addListener, which the test reads after the manager is
         * built.
         */
        var listener: Player.EventListener? = null

        @Deprecated("")
        override fun addListener(listener: Player.EventListener) {
            this.listener = listener
            super.addListener(listener)
        }
    }

    @Test
    fun playbackStatesMapToPlayerStates() {
        val player = CapturingPlayer(SimpleExoPlayer.Builder(RuntimeEnvironment.getApplication()))
        val manager = StateManager(player, Executor { it.run() }, true)
        val seen = mutableListOf<State>()
        manager.state.observeForever { seen.add(it) }

        val listener = player.listener!!
        // Traced: BUFFERING becomes BUFFERING, READY becomes READY, ENDED becomes STOPPED and IDLE
        // becomes IDLE. playWhenReady is false in every call.
        listener.onPlayerStateChanged(false, Player.STATE_BUFFERING)
        listener.onPlayerStateChanged(false, Player.STATE_READY)
        listener.onPlayerStateChanged(false, Player.STATE_ENDED)
        listener.onPlayerStateChanged(false, Player.STATE_IDLE)

        assertEquals(listOf(State.BUFFERING, State.READY, State.STOPPED, State.IDLE), seen)
        assertEquals(State.IDLE, manager.getStateValue())
        // Releases the player's resources once the assertions have passed.
        player.release()
    }
}
