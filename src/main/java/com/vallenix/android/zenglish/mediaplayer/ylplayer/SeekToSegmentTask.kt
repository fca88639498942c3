/*
 * Seeks within one segment: it first reports BUFFERING, then clamps the position to that segment's
 * duration (9000 in a 6000-long segment becomes 6000). With no engine, duration is 0 and no seek
 * happens.
 */
package com.vallenix.android.zenglish.mediaplayer.ylplayer

import com.zebra.service.mediaplayer.core.state.State

class SeekToSegmentTask(
    private val player: ZBYLPlayer,
    private val segmentIndex: Int,
    private val pos: Long
) : () -> Unit {
    override fun invoke() {
        player.stateManager.dispatchStateChange(player.autoStart, State.BUFFERING)
        val duration = player.player?.getDuration(segmentIndex) ?: 0L
        val corrected = when {
            pos < 0 -> 0L
            pos > duration -> duration
            else -> pos
        }
        player.player?.seekToSegment(segmentIndex, corrected);
    }
}
