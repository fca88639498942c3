/*
 * A pull-to-refresh controller for Compose: the composable builds one PullRefreshState per
 * coroutine scope and pushes the caller's refreshing flag, threshold and offset into it after
 * every composition. Drag and fling callbacks call onPull and onRelease, which track the raw pull
 * distance and place the indicator from half of it, with resistance past the threshold. Releasing
 * past the threshold runs the latest onRefresh. Every indicator move that is not a live drag is
 * animated in animationScope under one MutatorMutex.
 */
package com.vallenix.android.zebraenglish.compose.ui.source

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pull-to-refresh state of Compose material, with onPull and onRelease public so that
 * ZebraPullRefresh can pass them to Modifier.pullRefresh itself.
 */
@Composable
fun rememberPullRefreshState(
    refreshing: Boolean,
    refreshThreshold: Dp,
    refreshingOffset: Dp,
    onRefresh: () -> Unit,
): PullRefreshState {
    val scope = rememberCoroutineScope()
    // Held as State, so the controller always calls the newest onRefresh lambda without being
    // rebuilt.
    val onRefreshState = rememberUpdatedState(onRefresh)
    val thresholdPx: Float
    val refreshingOffsetPx: Float
    // Converts both Dp values to pixels with the current density, since the controller works in
    // pixels only.
    with(LocalDensity.current) {
        thresholdPx = refreshThreshold.toPx()
        refreshingOffsetPx = refreshingOffset.toPx()
    }
    // Keyed on the scope only. The pixel values given here serve just the first creation; later
    // changes arrive through the SideEffect below.
    val state = remember(scope) { PullRefreshState(scope, onRefreshState, refreshingOffsetPx, thresholdPx) }
    // Runs after each successful composition. setRefreshing acts only when the flag actually
    // changes, so repeating it here is harmless.
    SideEffect {
        state.setRefreshing(refreshing)
        state.threshold = thresholdPx
        state.refreshingOffset = refreshingOffsetPx
    }
    return state
}

/**
 * A pull moves the indicator by half the drag distance, and past the threshold with growing
 * resistance; releasing past the threshold calls onRefresh.
 */
class PullRefreshState internal constructor(
    private val animationScope: CoroutineScope,
    private val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    /** The pull distance as a share of the threshold: 1 or more means a release refreshes. */
    val progress: Float get() = adjustedDistancePulled / threshold

    /**
     * Half the raw drag: a 200 px pull gives 100.
     */
    private val adjustedDistancePulled by derivedStateOf { distancePulled * DRAG_MULTIPLIER }
    private var refreshing by mutableStateOf(false)
    private var position by mutableFloatStateOf(0f)
    private var distancePulled by mutableFloatStateOf(0f)
    internal var threshold by mutableFloatStateOf(threshold)
    internal var refreshingOffset by mutableFloatStateOf(refreshingOffset)
    private val mutatorMutex = MutatorMutex()

    /**
     * Returns how much of the delta it consumed. While refreshing it consumes nothing. The
     * distance never goes below 0: at 30 px, a delta of -50 ends at 0 and returns -30.
     */
    fun onPull(pullDelta: Float): Float {
        if (refreshing) return 0f
        val newOffset = (distancePulled + pullDelta).coerceAtLeast(0f)
        val dragConsumed = newOffset - distancePulled
        distancePulled = newOffset
        position = calculateIndicatorPosition()
        return dragConsumed
    }

    /**
     * The test is strict. With a 100 px threshold, a 210 px raw pull (105 adjusted) refreshes, but
     * exactly 200 does not. The indicator heads back to 0 either way; setRefreshing later moves it
     * to the refreshing offset. The fling is consumed only if something was pulled and the
     * velocity is not negative.
     */
    fun onRelease(velocity: Float): Float {
        if (refreshing) return 0f
        if (adjustedDistancePulled > threshold) {
            onRefreshState.value()
        }
        animateIndicatorTo(0f)
        val consumed = if (distancePulled == 0f || velocity < 0f) 0f else velocity
        distancePulled = 0f
        return consumed
    }

    /**
     * Resets the pull so a drag made before refreshing does not carry over.
     */
    internal fun setRefreshing(refreshing: Boolean) {
        if (this.refreshing != refreshing) {
            this.refreshing = refreshing
            distancePulled = 0f
            animateIndicatorTo(if (refreshing) refreshingOffset else 0f)
        }
    }

    /**
     * mutate cancels any running indicator animation before this one starts, so the latest target
     * wins.
     */
    private fun animateIndicatorTo(offset: Float) = animationScope.launch {
        mutatorMutex.mutate {
            animate(initialValue = position, targetValue = offset) { value, _ -> position = value }
        }
    }

    /**
     * Linear up to the threshold, then eased. With threshold 100 and adjusted 150: progress 1.5,
     * linearTension 0.5, tension 0.4375, position 143.75. The clamp at 2 caps the position at
     * twice the threshold.
     */
    private fun calculateIndicatorPosition(): Float = if (adjustedDistancePulled <= threshold) {
        adjustedDistancePulled
    } else {
        val linearTension = (kotlin.math.abs(progress) - 1f).coerceIn(0f, 2f)
        val tension = linearTension - linearTension * linearTension / 4
        threshold + threshold * tension
    }

    private companion object {
        const val DRAG_MULTIPLIER = 0.5f
    }
}
