/*
 * Maps each projection play state to fragment UI changes: control visibility, hiding the network
 * tip, refreshing TV state, and resetting or finishing playback. Null and unlisted states do
 * nothing. On PROJECTION_END it runs the end handler on the main dispatcher. After 500 ms it shows
 * the controls and rewinds the progress display to zero.
 */
package com.vallenix.android.zebraenglish.fragment

import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.util.ui.invisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.postDelayedToMain

class ProjectionStateHandler(private val fragment: VideoPlayFragment) : (ProjectionPlayState?) -> Unit {
    override fun invoke(state: ProjectionPlayState?) {
        when (state) {
            // PLAYING shows the controls and hides both the network tip and tipView. PLAYING_PAUSE
            // hides the controls and leaves tipView as it is.
            ProjectionPlayState.PLAYING -> {
                fragment.setControlsShown(true)
                fragment.netChangeLogic?.hideTipNow()
                fragment.tipView?.invisible()
                fragment.refreshTvState()
            }
            ProjectionPlayState.PLAYING_PAUSE -> {
                fragment.setControlsShown(false)
                fragment.netChangeLogic?.hideTipNow()
                fragment.refreshTvState()
            }
            // CONNECTING, PLAYING_STOP, PLAYING_ERROR and LIST_REFRESHING all reset playback. Only
            // CONNECTING shows the controls, and only PLAYING_STOP hides them.
            ProjectionPlayState.CONNECTING -> {
                fragment.resetPlayback()
                fragment.setControlsShown(true)
            }
            ProjectionPlayState.PLAYING_STOP -> {
                fragment.setControlsShown(false)
                fragment.resetPlayback()
            }
            ProjectionPlayState.PLAYING_ERROR -> {
                fragment.resetPlayback()
            }
            ProjectionPlayState.LIST_REFRESHING -> {
                fragment.resetPlayback()
            }
            ProjectionPlayState.PROJECTION_END -> {
                fragment.launch(Dispatchers.Main) {
                    onProjectionEnded(fragment)
                }
                // Clears isSeeking so PlayerProgressListener starts updating again, and resets the
                // bar and elapsed label to 00:00. The duration label is not changed.
                500L.postDelayedToMain {
                    fragment.setControlsShown(true)
                    fragment.isSeeking = false
                    fragment.videoProgress?.let {
                        it.progress = 0L
                        it.invalidate()
                    }
                    fragment.currentTimeView?.text = String.format("%02d:%02d", 0, 0)
                }
            }
            ProjectionPlayState.PLAYING_COMPLETE -> {
                fragment.finishPlayback()
            }
            else -> {
            }
        }
    }
}
