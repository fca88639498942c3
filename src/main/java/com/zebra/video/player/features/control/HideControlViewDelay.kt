/*
 * Suspends for the animation duration, then hides the control view's root only when fadeOutIn is
 * false.
 */
package com.zebra.video.player.features.control

import androidx.core.view.isVisible
import kotlinx.coroutines.delay

internal suspend fun hideControlViewDelay(
    view: DefaultControlView,
    animationDuration: Long,
    fadeOutIn:Boolean,
) {
    delay(animationDuration)
    if (!fadeOutIn){
        view.binding.root.isVisible = false
    }
}
