/*
 * Turns touch gestures on the player into actions on the DefaultControlView. A single tap toggles
 * the controller, and a double tap is passed to handleDoubleClick. A horizontal drag moves the
 * progress bar and reports each step to progressChangeListener. A vertical drag is forwarded to
 * volumeBrightFeature, and when it ends a delayed hide is scheduled on the player scope. All
 * shared state lives on the control view except the scrolling flag. Horizontal drags report
 * onProgressChanged before the first move when no drag is in progress, and onTrackingStopped at
 * the end only if isDraggingProgress is set.
 */
package com.zebra.video.player.features.control

import android.view.MotionEvent
import androidx.core.view.isVisible
import com.zebra.video.player.VideoLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.FeatureKey
import unnamed.ProjectionPlayer
import unnamed.ToggleState
import unnamed.ProjectionFeatureKey

class DefaultControlGestureListener(
    private val controlView: DefaultControlView
) : TouchGestureController.GestureCallback {

    /**
     * Set after the first forwarded vertical scroll event and cleared in onVerticalScrollEnd, so
     * volumeBrightFeature receives false only for the first event of a swipe.
     */
    private var scrolling = false

    override fun onSingleClick() {
        VideoLogger.logInfo(TAG, "DefaultControlViewGesture onSingleClick, mVideoPause=${controlView.mVideoPause} isControllerAppear=${controlView.isControllerShown}")
        // When the control view may not be shown, the tap does nothing at all, and the listeners
        // are not released.
        if (!controlView.canShowControlView) return
        controlView.controlListeners.forEach { it.release() }
        if (controlView.mVideoPause) {
            if (!controlView.isLocked && controlView.isControllerShown) {
                val videoViewDelegate = controlView.videoViewDelegate
                val dismissed =
                    videoViewDelegate?.featuresManager?.getFeature<ToggleState>(ProjectionFeatureKey)?.isDismissed()
                        ?: false
                val projecting =
                    videoViewDelegate?.featuresManager?.getFeature<ProjectionPlayer>(FeatureKey)?.isProjecting()
                        ?: false
                // While paused, unlocked and shown, a tap hides nothing unless the ToggleState
                // feature reports dismissed or projection is on. It only re-shows the root when
                // isControllerShown disagrees with the root's visibility.
                if (!(dismissed || projecting)) {
                    if (controlView.isControllerShown && !controlView.binding.root.isVisible) {
                        controlView.showControlViewWithAnimation(
                            reason = "user onSingleClick, isControllerAppear=true but binding.root.isVisible=false"
                        )
                    }
                    return
                }
            }
        }
        if (controlView.isControllerShown) {
            controlView.hideControlView(reason = "user onSingleClick")
        } else {
            controlView.showControlViewWithAnimation(reason = "user onSingleClick")
        }
    }

    override fun onDoubleClick() {
        VideoLogger.logInfo(
            TAG,
            "DefaultControlViewGesture onDoubleClick, mVideoPause=${controlView.mVideoPause} isControllerAppear=${controlView.isControllerShown} isLock=${controlView.isLocked}, isAllowDoubleClick=${controlView.canDragProgress},canShowControlView=${controlView.canShowControlView}"
        )
        if (!controlView.isLocked && controlView.canDragProgress && controlView.canShowControlView) {
            controlView.handleDoubleClick()
        }
    }

    override fun onHorizontalScroll(distancePercent: Float): Boolean {
        if (!controlView.canDragProgress) return false
        val textureView = controlView.videoViewDelegate?.videoTextureView
        // A missing texture view gives width 0, so the method returns false without touching the
        // seek bar.
        val videoTextureWidth = textureView?.width ?: 0
        controlView.videoTextureWidth = videoTextureWidth
        if (controlView.videoTextureWidth != 0) {
            val seekBar = controlView.binding.progressView
            if (!controlView.isDraggingProgress) {
                controlView.progressChangeListener.onProgressChanged(true, seekBar.progress)
            }
            val max = seekBar.max
            // The distance is scaled by the texture width to the bar's range and subtracted. With
            // width 1000, max 60000 and distancePercent 50, diff is 3000, so progress 20000
            // becomes 17000.
            val diff = distancePercent / controlView.videoTextureWidth * max
            var newProgress = (seekBar.progress - diff).toLong()

            // Clamps to 0..max, so a long swipe cannot seek past either end.
            if (newProgress >= max) {
                newProgress = max
            } else if (newProgress <= 0) {
                newProgress = 0
            }
            seekBar.progress = newProgress
            seekBar.invalidate()

            controlView.progressChangeListener.onProgressChanged(true, seekBar.progress)

            // Without an itemRenderer the scroll still counts as handled, but no thumbnail preview
            // appears.
            controlView.lockConfig?.itemRenderer ?: return true
            with(controlView.binding) {
                thumbnailViewContainer.isVisible = true
                controlView.lockConfig?.itemRenderer?.invoke(
                    newProgress,
                    thumbnailImage,
                    thumbnailProgressText,
                    thumbnailQuestionText
                )
            }
            return true
        }
        return false
    }

    override fun onHorizontalScrollEnd(currentPoint: MotionEvent): Boolean {
        if (!controlView.canDragProgress) return false
        // The thumbnail is hidden either way, but tracking is only reported as stopped for a drag
        // in progress.
        if (controlView.isDraggingProgress) {
            val seekBar = controlView.binding.progressView
            controlView.progressChangeListener.onTrackingStopped(seekBar.progress)
        }
        controlView.binding.thumbnailViewContainer.isVisible = false
        return true
    }

    override fun onVerticalScroll(distancePercent: Float, isLeft: Boolean): Boolean {
        if (controlView.isLocked) return false
        // Uses 60% of the video view height as the swipe scale. For example, 1080 px gives 648. A
        // missing view gives 0, and the scroll is rejected.
        controlView.retryCount =
            ((controlView.videoViewDelegate?.videoView?.height?.toFloat()
                ?: 0f) * 0.6f).toInt()
        if (controlView.retryCount <= 0) return false
        // Cancels a pending delayed hide so the controls stay visible while adjusting.
        controlView.progressJob?.cancel()
        controlView.volumeBrightFeature?.onVerticalScroll(
            isLeft,
            scrolling,
            distancePercent,
            controlView.retryCount
        )
        if (!scrolling) {
            scrolling = true
        }
        return true
    }

    override fun onVerticalScrollEnd(currentPoint: MotionEvent, isLeft: Boolean): Boolean {
        scrolling = false
        // Replaces any earlier pending hide. If playerScope is null, progressJob becomes null and
        // no hide is scheduled.
        controlView.progressJob?.cancel()
        controlView.progressJob =
            controlView.videoViewDelegate?.playerScope?.launch {
                // The controls hide a while after the swipe, as the hide ticker does (about 3 s).
                delay(3000L)
                controlView.hideControlView(reason = "vertical scroll end")
            }
        return true
    }

    companion object {
        private const val TAG = "DefaultControlView"
    }
}
