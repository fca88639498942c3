/*
 * Opens the share panel: marks it showing, animates its container over 300 ms, pauses the video,
 * raises the container and clears the knowledge panel's selection.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.animation.ValueAnimator
import unnamed.VideoAnimationListener

internal fun PediaCatalogDetailVideoActivity.showShareFragmentIfNeeded() {
    // Returns when shareFragment is null, since null != false, or when it is already showing.
    if (shareFragment?.isShowing != false) return

    val isFromKnowledgePanel = knowledgePanelFragment?.isKnowledgePanelShowedHalf() == true
            || shareFragment?.isShowing == true
    shareFragment?.isShowing = true

    binding.catalogShareContainer.animatePanelTransition(
        binding.catalogShareContainer.width.toFloat(),
        0F,
        0F,
        1F,
        300
    )

    // The 300 ms VideoAnimationListener animation runs only when the knowledge panel is not half
    // shown.
    if (!isFromKnowledgePanel) {
        ValueAnimator.ofFloat(1F, 0F).apply {
            duration = 300
            addUpdateListener(VideoAnimationListener(this@showShareFragmentIfNeeded))
            start()
        }
    }

    binding.videoView.pause()
    binding.catalogShareContainer?.bringToFront()
    knowledgePanelFragment?.onItemSelected(itemSelected = false)
}
