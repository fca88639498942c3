/*
 * Position callback that syncs the fragment's progress bar and time labels with the player while
 * isSeeking is false.
 */
package com.vallenix.android.zebraenglish.fragment

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer

class PlayerProgressListener(
    private val fragment: VideoPlayFragment,
    private val player: IZBCommonPlayer
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        if (fragment.isSeeking) {
            return
        }
        val duration = player.duration
        fragment.videoProgress?.setMax(duration)
        fragment.videoProgress?.let {
            it.progress = position
            it.invalidate()
        }
        // Times are in milliseconds and shown as mm:ss, with minutes not capped at 59. For
        // example, 125000 ms is 125 s, which shows as 02:05.
        fragment.currentTimeView?.text = String.format("%02d:%02d", position / 1000 / 60, position / 1000 % 60)
        fragment.durationView?.text = String.format("/%02d:%02d", duration / 1000 / 60, duration / 1000 % 60)
        // -1 marks an unset total, so the first callback records the duration once.
        if (fragment.totalDuration == -1L) {
            fragment.totalDuration = duration
        }
    }
}
