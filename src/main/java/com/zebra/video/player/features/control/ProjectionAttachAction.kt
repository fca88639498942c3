/*
 * Wires a projection player into the control view. Play-state changes drive the play button, the
 * speed button and control visibility. Pairs from deviceList feed the progress display. If already
 * connected, the projection button is shown and made hideable. Both observers are FunctionObserver
 * wrappers bound to the delegate's viewLifecycleOwner.
 */
package com.zebra.video.player.features.control

import androidx.core.view.isVisible
import com.vallenix.android.projection.ProjectionPlayState
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LongPair
import unnamed.ProjectionPlayer

internal class ProjectionAttachAction(
    private val delegate: VideoViewDelegate,
    private val view: DefaultControlView
) : (ProjectionPlayer) -> Unit {
    override fun invoke(projectionPlayer: ProjectionPlayer) {
        // Observation ends with the view lifecycle; a null state falls to the else branch and does
        // nothing.
        projectionPlayer.playState.observe(
            delegate.viewLifecycleOwner,
            FunctionObserver { playState: ProjectionPlayState? ->
                when (playState) {
                    // The speed button is hidden while projecting and restored by
                    // resetSpeedButtonVisible on stop or error.
                    ProjectionPlayState.PLAYING -> {
                        view.setPlayButtonState(true)
                        view.setSpeedButtonVisible(false)
                        view.showControlViewWithAnimation(
                            false,
                            "TvPlayState-PLAYING, showControlView"
                        )
                    }

                    ProjectionPlayState.PLAYING_PAUSE -> {
                        view.setPlayButtonState(false)
                        view.showControlViewWithAnimation(
                            false,
                            "TvPlayState-PAUSE, showControlView"
                        )
                    }

                    ProjectionPlayState.CONNECTING -> {
                        view.hideControlView(
                            false,
                            "TvPlayState-CONNECTING, hideControlView"
                        )
                        view.setPlayButtonState(true)
                    }

                    ProjectionPlayState.PLAYING_STOP -> {
                        view.resetSpeedButtonVisible()
                        view.setPlayButtonState(false)
                        view.hideControlView(
                            false,
                            "TvPlayState-STOP, hideControlView"
                        )
                    }

                    ProjectionPlayState.PLAYING_ERROR -> {
                        view.resetSpeedButtonVisible()
                        view.hideControlView(
                            reason = "TvPlayState-ERROR, hideControlView"
                        )
                    }

                    ProjectionPlayState.LIST_REFRESHING -> {
                        view.hideControlView(
                            false,
                            "TvPlayState-LIST_REFRESHING, hideControlView"
                        )
                    }

                    // On projection end, local playback resumes on the main dispatcher: progress
                    // is posted as zeros, play-when-ready is set, and the bottom bar is shown.
                    ProjectionPlayState.PROJECTION_END -> {
                        delegate.playerScope.launch(Dispatchers.Main) {
                            view.postProjectionProgress(
                                0,
                                0,
                                projectionPlayer
                            )
                            delegate.playerController.setPlayWhenReady(true)
                            view.setPlayButtonState(true)
                            view.binding.bottomContainer.isVisible = true
                        }
                        // 500 ms later ResetProgressRunnable sets the play button state to true
                        // again, clears dragging and zeroes the progress bar and time text.
                        view.postDelayed(ResetProgressRunnable(view), 500L)
                    }

                    else -> {
                    }
                }

            })
        // Each LongPair emitted here is passed as its dateInMs and id to postProjectionProgress,
        // the same call the end state makes with zeros.
        projectionPlayer.deviceList.observe(
            delegate.viewLifecycleOwner,
            FunctionObserver { progress: LongPair ->
                view.postProjectionProgress(
                    progress.dateInMs,
                    progress.id,
                    projectionPlayer
                )
            })

        // Applied only when already connected: the button stays hidden while locked and joins
        // hideableViews so it hides with the other controls.
        if (projectionPlayer.isConnected) {
            view.binding.projection.isVisible = !view.isLocked
            view.hideableViews.add(view.binding.projection)
        }
    }
}
