/*
 * Shows or hides the AI answer card's detail controls as the viewport reports visibility, and logs
 * analytics for each transition. On becoming visible it records an enter time, fades in the close
 * and expand controls, wires their clicks to the host callback, and resets the panel offset to 0.
 * On hiding it hides those controls and restores the last panel offset. onDetailReady closes a
 * visit by logging its duration and clearing the enter state, so the next visible callback starts
 * a new visit.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogSceneType
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import unnamed.EventReportFlags
import unnamed.Analytics
import unnamed.ExpandAreaMarginUpdater
import unnamed.bind

class HDAiPediaCatalogDetailFragment : PediaCatalogDetailFragment() {
    override fun onViewportChanged(isVisible: Boolean, visibleRatio: Double) {

        if (isVisible) {

            // enterRecorded stays true until onDetailReady clears it, so repeated visible
            // callbacks keep the first start time of a visit.
            if (!enterRecorded) {
                enterRecorded = true
                enterTimeMillis = System.currentTimeMillis()
                val enterParams = viewModel.getCardParams()
                // Shared flag: the enter event is tracked only once
                if (!EventReportFlags.enterReported) {
                    EventReportFlags.enterReported = true
                    System.currentTimeMillis()
                    Analytics.track("/event/LigntningAiAnswerCard/enter", *enterParams)
                }
            }

            // The else branch raises this flag on every hide, so each reappearance after a hide
            // logs exactly one return click.
            if (returnClickPending) {
                Analytics.track("/click/LigntningAiAnswerCard/return", *viewModel.getCardParams())
                returnClickPending = false
            }

            binding.aiHDCloseLayout.gone()

            binding.closeTv.apply {
                alpha = 0f
                visible()
                animate().alpha(1f).setDuration(300L).start()
                // The close click calls onDetailReady before onExit, so the duration event is
                // logged before the host leaves.
                bind {
                    Analytics.track("/click/LigntningAiAnswerCard/close", *viewModel.getCardParams())
                    onDetailReady()
                    hostCallback?.onExit()
                }
            }

            binding.expandAreaLayout.apply {
                alpha = 0f
                visible()
                animate()
                    .alpha(1f)
                    .setStartDelay(200L)
                    .setDuration(200L)
                    .start()
            }

            binding.expandArrowLayout.bind {
                Analytics.track("/click/LigntningAiAnswerCard/detail", *viewModel.getCardParams())
                hostCallback?.onStart2()
            }
            // Posting defers the margin update until after the pending layout pass of the view
            // that was just made visible, using the visibleRatio from this call.
            binding.expandAreaLayout.post(
                ExpandAreaMarginUpdater(this, visibleRatio),
            )
            onPanelOffsetChanged(tagContainerTargetWidth, 0f)
        } else {
            returnClickPending = true
            binding.expandAreaLayout.gone()
            binding.closeTv.gone()
            if (params.sceneType == PediaCatalogSceneType.AI_WEB_APP.type
                && ProductConfigManager.isSpecialDevice()
            ) {
                binding.aiHDCloseLayout.visible()
            }
            // If lastOffsetRatio is NaN, the offset falls back to 0f instead of passing NaN into
            // the offset calculation.
            onPanelOffsetChanged(tagContainerTargetWidth, lastOffsetRatio.takeIf { !it.isNaN() } ?: 0f)
        }
    }

    private var returnClickPending = false

    override fun exitDetail() {
        hostCallback?.onPause2()
    }

    private var enterTimeMillis: Long = 0L
    private var enterRecorded = false

    /**
     * The enterTimeMillis > 0 guard makes a second call a no-op. For example, a visit entered at
     * 1000 and closed at 4000 logs a duration of 3000, then the reset means a later call logs
     * nothing.
     */
    override fun onDetailReady() {
        if (enterTimeMillis > 0) {
            val duration = System.currentTimeMillis() - enterTimeMillis
            Analytics.track(
                "/time/LigntningAiAnswerCard/duration",
                *viewModel.getCardParams(),
                "duration" to duration
            )
            enterTimeMillis = 0L
            enterRecorded = false
        }
    }
}
