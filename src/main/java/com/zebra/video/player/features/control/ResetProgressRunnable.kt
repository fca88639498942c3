/*
 * Returns the controls to a start state: play button state true, dragging cleared, progress bar
 * and time text at zero.
 */
package com.zebra.video.player.features.control

internal class ResetProgressRunnable(
    private val view: DefaultControlView
) : Runnable {
    override fun run() {
        view.setPlayButtonState(true)
        view.isDraggingProgress = false
        view.binding.progressView.progress = 0L
        view.binding.progressView.invalidate()
        view.setProgressTimeText(0L)
    }
}
