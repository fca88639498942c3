/*
 * Releases a player by clearing its lifecycle observers and emitting Unit on its event flow when
 * that flow is mutable.
 */
package com.vallenix.android.zenglish.mediaplayer.zbplayer

import com.zebra.android.common.util.emitIfMutable
import unnamed.BasePlayer

internal class ReleaseTask(private val player: BasePlayer) : () -> Unit {

    override fun invoke() {
        player.lifecycleObservers.clear()
        player.eventFlow.emitIfMutable(Unit)
    }
}
