/*
 * Applies a playback position to the progress bar, refreshing its max from the controller's
 * duration on each call.
 */
package com.zebra.video.player.features.control

import com.zebra.video.player.videoview.ZebraVideoPlayController

internal class ProgressAction(
    private val playerController: ZebraVideoPlayController,
    private val view: DefaultControlView
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val duration = playerController.duration
        view.binding.progressView.max = duration
        // While the user drags, the bar keeps the drag position, but the time text still follows
        // playback.
        if (!view.isDraggingProgress) {
            view.binding.progressView.progress = position
            view.binding.progressView.invalidate()
        }
        view.setProgressTimeText(position)
    }
}
