package com.vallenix.android.zebraenglish.compose.util

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.sync.withLock
import unnamed.ExposureTracker

internal suspend fun ExposureTracker.exposureOnResumeIfNeeded() {
    mutex.withLock {
        lastVisibleRect?.let {
            val visible = isVisible(it)
            // Fires only on a hidden-to-visible transition, so staying visible never re-reports.
            if (!hasExposed && visible) {
                onExposure()
            }
            // Stays false while hidden, so the next visible update exposes again.
            hasExposed = visible
        }
    }
}

internal suspend fun ExposureTracker.setLastVisible(visible: Boolean) {
    mutex.withLock {
        hasExposed = visible
    }
}

internal suspend fun ExposureTracker.updateRect(rect: Rect, isResumed: Boolean) {
    val visible = isVisible(rect)
    mutex.withLock {
        lastVisibleRect = rect
        // Paused updates keep the rect but leave exposure state for the resume check.
        if (isResumed) {
            if (!hasExposed && visible) {
                onExposure()
            }
            hasExposed = visible
        }
    }
}
