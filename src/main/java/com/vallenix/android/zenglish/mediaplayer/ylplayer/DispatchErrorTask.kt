/*
 * Deferred callback that reports STOPPED to the state manager, passing the manager's current state
 * as the playback state.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

import com.zebra.service.mediaplayer.core.state.State

internal class DispatchErrorTask(private val manager: ZBYLStateManager, private val autoStart: Boolean) : () -> Unit {
    override fun invoke() {
        manager.onPlayerStateChanged(autoStart, State.STOPPED, manager.state)
    }
}
