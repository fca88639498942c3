/*
 * Shows an elapsed time in seconds on the progress bar in milliseconds and as mm:ss text; e.g. 125
 * s gives progress 125000 and 02:05.
 */
package com.vallenix.android.zebraenglish.fragment

internal class ProgressTimeUpdater(
    private val fragment: VideoPlayFragment,
    private val relTimeSecond: Long
) : () -> Unit {

    override fun invoke() {
        fragment.progressView?.apply {
            progress = relTimeSecond * 1000L
            invalidate()
        }
        fragment.timeTextView?.text = String.format("%02d:%02d", relTimeSecond / 60, relTimeSecond % 60)
    }
}
