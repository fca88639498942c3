/*
 * Fires onExposure when a composable becomes visible in its window after being hidden, while its
 * screen counts as resumed. After each layout pass the modifier reads the window bounds. Unless
 * scrolling blocks it (reportOnce overrides this), it passes them to an ExposureTracker, whose
 * mutex guards hasExposed and lastVisibleRect. With exposureOnResume, a pause clears hasExposed
 * and a resume rechecks the stored rect, so a still-visible element is exposed again.
 */
package com.vallenix.android.zebraenglish.compose.util

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import unnamed.ExposureTracker

/**
 * Does nothing until a rect has been recorded. Otherwise it applies the same transition rule as
 * updateRect to the stored rect.
 */
internal suspend fun ExposureTracker.exposureOnResumeIfNeeded() {
    mutex.withLock {
        lastVisibleRect?.let {
            val visible = isVisible(it)
            if (!hasExposed && visible) {
                onExposure()
            }
            hasExposed = visible
        }
    }
}

/**
 * Called with false on pause, so the next resume or layout check counts a visible element as newly
 * exposed.
 */
internal suspend fun ExposureTracker.setLastVisible(visible: Boolean) {
    mutex.withLock {
        hasExposed = visible
    }
}

internal suspend fun ExposureTracker.updateRect(rect: Rect, isResumed: Boolean) {
    // Visibility is computed before taking the lock. The rect is always stored, but exposure state
    // only changes while resumed, so a rect recorded during a pause is replayed later by
    // exposureOnResumeIfNeeded.
    val visible = isVisible(rect)
    mutex.withLock {
        lastVisibleRect = rect
        if (isResumed) {
            // Fires only on a change from hidden to visible. For example, the sequence visible,
            // visible gives one call, while visible, hidden, visible gives two.
            if (!hasExposed && visible) {
                onExposure()
            }
            hasExposed = visible
        }
    }
}

// 只要纵向和横向都没有完全落在窗口上方/左侧之外，即视为可见
val defaultIsVisibleStrategy: (Rect) -> Boolean = { rect ->
    !(rect.top <= 0 && rect.bottom <= 0) && !(rect.left <= 0 && rect.right <= 0)
}

/**
 * @param onExposure
 * 曝光回调
 */
fun Modifier.exposure(
    isScrollingProvider: () -> Boolean,
    isVisible: (Rect) -> Boolean = defaultIsVisibleStrategy,
    exposureOnResume: Boolean = false,
    onExposure: () -> Unit
) = composed(
    factory = {

        val resumeLifecycle = remember {
            // Without lifecycle tracking, this starts true and owner stays null. The element
            // therefore counts as always resumed, and no observer is ever added.
            mutableStateOf(!exposureOnResume)
        }
        val owner = if (exposureOnResume) LocalLifecycleOwner.current else null
        val coroutineScope = rememberCoroutineScope()
        val helper = remember(key1 = owner) {
            // Rebuilt only when owner changes, so isVisible and onExposure passed in later
            // recompositions are not picked up.
            ExposureTracker(
                coroutineScope = coroutineScope,
                owner = owner,
                isVisible = isVisible,
                onExposure = onExposure
            )
        }

        // 监听生命周期事件，在 Resume 中对当前页面曝光
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    resumeLifecycle.value = true
                    val isScrolling = isScrollingProvider()
                    if (helper.reportOnce || !isScrolling) {
                        // Runs on lifecycleScope, so onExposure is called on the main thread here,
                        // unlike on the IO path below.
                        helper.owner?.lifecycleScope?.launch {
                            helper.exposureOnResumeIfNeeded()
                        }

                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    resumeLifecycle.value = false
                    helper.owner?.lifecycleScope?.launch {
                        helper.setLastVisible(false)
                    }
                }
            }
            owner?.lifecycle?.addObserver(observer)

            onDispose { owner?.lifecycle?.removeObserver(observer) }
        }

        this.onGloballyPositioned { coordinates ->
            coroutineScope.launch {
                // 节流
                delay(200)
                // Each layout pass launches its own delayed check, and earlier checks are not
                // cancelled. The bounds and the resumed state are both read after the wait.
                val rect = coordinates.boundsInWindow()
                val isScrolling = isScrollingProvider()
                val lifecycleResumed = resumeLifecycle.value
                if (helper.reportOnce || !isScrolling) {
                    helper.coroutineScope.launch(Dispatchers.IO) {
                        helper.updateRect(rect, lifecycleResumed)
                    }
                }
            }
        }
    }
)

/**
 * Lifecycle-independent variant: exposureOnResume is fixed to false, so pauses and resumes never
 * trigger exposure.
 */
fun Modifier.exposureDefaultVisibility(
    isScrollingProvider: () -> Boolean,
    isVisible: (Rect) -> Boolean = defaultIsVisibleStrategy,
    onExposure: () -> Unit
) = exposure(
    isScrollingProvider = isScrollingProvider,
    isVisible = isVisible,
    exposureOnResume = false,
    onExposure = onExposure
)

/**
 * Same as exposure with exposureOnResume true by default, so a resume exposes the visible item again.
 */
fun Modifier.exposureDefaultVisibilityOnResume(
    isScrollingProvider: () -> Boolean,
    isVisible: (Rect) -> Boolean = defaultIsVisibleStrategy,
    exposureOnResume: Boolean = true,
    onExposure: () -> Unit
) = exposure(
    isScrollingProvider = isScrollingProvider,
    isVisible = isVisible,
    exposureOnResume = exposureOnResume,
    onExposure = onExposure
)
