/*
 * Toggles lock mode: it swaps the lock icon, fades the controls out, and 250 ms later flips the
 * lock, show and drag flags together.
 */
package com.zebra.video.player.features.control

import android.widget.ImageView
import unnamed.DelayedControlAction
import unnamed.DrawableIds

internal class LockModeAction(
    private val view: DefaultControlView,
    private val lockImage: ImageView
) : () -> Unit {
    override fun invoke() {
        // Detached views are skipped, so nothing is posted to a view that is off screen.
        if (!view.isAttachedToWindow) {
            return
        }
        if (view.isLocked) {
            lockImage.setImageResource(DrawableIds.ic_all_video_unlock_line)
            view.hideControlView(reason = "fadeOutInControlView to hide", fadeOutIn = true)
            // The flag changes are posted after hideControlView starts; unlocking turns showing
            // controls and dragging progress back on.
            view.postDelayed(DelayedControlAction({
                view.binding.progressView.locked = false
                view.isLocked = false
                view.canShowControlView = true
                view.canDragProgress = true
            }, view), 250L)
        } else {
            lockImage.setImageResource(DrawableIds.ic_all_video_lock_line)
            view.hideControlView(reason = "fadeOutInControlView to hide", fadeOutIn = true)
            view.postDelayed(DelayedControlAction({
                view.binding.progressView.locked = true
                view.isLocked = true
                view.canShowControlView = false
                view.canDragProgress = false
            }, view), 250L)
        }
        // This runs before the posted block, so it records the lock state from before the toggle.
        view.statistics?.recordSubtitleToggle(view.isLocked)
    }
}
