/*
 * Wires the control view to projection: each invocation observes the projection manager's play
 * state and adjusts controls per state. If the toggle is visible, it also reveals the projection
 * button and registers it as hideable.
 */
package com.zebra.video.player.features.control

import android.view.View
import com.vallenix.android.projection.ProjectionPlayState
import com.zebra.service.projection.ProjectionServiceApi
import com.zebra.video.player.videoview.VideoViewDelegate
import unnamed.ToggleState

/** Follows the projection play state and shows the projection button when supported. */
internal class ProjectionFeatureCallback(
    private val delegate: VideoViewDelegate,
    private val view: DefaultControlView
) : Function1<ToggleState, Unit> {

    override operator fun invoke(toggleState: ToggleState) {
        val playState = ProjectionServiceApi.projectionManager.playState()
        // The observer follows the delegate's viewLifecycleOwner. States not listed fall through
        // to the empty else and change nothing.
        playState.observe(delegate.viewLifecycleOwner) {
            when (it) {
                ProjectionPlayState.PLAYING -> view.hideControlView(false, "initMirrorProjection")
                // Paused passes false and connecting passes true to setPlayButtonState. Both also
                // keep the controls hidden.
                ProjectionPlayState.PLAYING_PAUSE -> {
                    view.setPlayButtonState(false)
                    view.hideControlView(false, "initMirrorProjection")
                }
                ProjectionPlayState.CONNECTING -> {
                    view.hideControlView(false, "initMirrorProjection")
                    view.setPlayButtonState(true)
                }
                // Stop only restores the speed button. Unlike the error state, it does not hide
                // the controls.
                ProjectionPlayState.PLAYING_STOP -> {
                    view.resetSpeedButtonVisible()
                }
                ProjectionPlayState.PLAYING_ERROR -> {
                    view.resetSpeedButtonVisible()
                    view.hideControlView(false, "initMirrorProjection")
                }
                ProjectionPlayState.BROWSING -> view.hideControlView(
                    false,
                    "initMirrorProjection"
                )
                ProjectionPlayState.PROJECTION_END -> {
                    // The progress bar is reset to 0 only after 500 ms, posted through the view.
                    view.postDelayed({
                        view.binding.progressView.progress = 0
                    }, 500L)
                }
                else -> {}
            }
        }

        if (toggleState.isVisible) {
            // A locked view keeps the button gone, but it is still added to hideableViews.
            view.binding.projection.visibility = if (view.isLocked) View.GONE else View.VISIBLE
            view.hideableViews.add(view.binding.projection)
        }
    }
}
