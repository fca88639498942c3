package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.animation.ValueAnimator
import unnamed.ShareAnimationUpdateListener

private fun PediaCatalogDetailVideoActivity.showShareFragmentIfNeeded() {
    // Returns when the fragment is null or already showing, so the rest runs once per opening.
    if (shareFragment?.isShowing != false) return

    // The isShowing check is always false here, since the early return passed.
    val isFromKnowledgePanel = knowledgePanelFragment?.isKnowledgePanelShowedHalf() == true
            || shareFragment?.isShowing == true
    shareFragment?.isShowing = true

    animatePanelTransition(
        containerView = binding.catalogShareContainer,
        translateBefore = binding.catalogShareContainer.width,
        translateAfter = 0F,
        alphaBefore = 0F,
        alphaAfter = 1F,
        duration = 300
    )

    // The extra fade runs only when the knowledge panel is not half shown.
    if (!isFromKnowledgePanel) {
        ValueAnimator.ofFloat(1F, 0F).apply {
            duration = 300
            addUpdateListener(ShareAnimationUpdateListener(this@showShareFragmentIfNeeded))
            start()
        }
    }

    // Playback pauses while the share panel is in front.
    binding.videoView.pause()
    binding.catalogShareContainer?.bringToFront()
    knowledgePanelFragment?.onItemSelected(itemSelected = false)
}
