/*
 * Suspends while animating scrollState to the given offset using the data's own
 * scrollAnimationSpec.
 */
package com.vallenix.android.zebraenglish.compose.ui.source

import unnamed.ScrollableTabData

suspend fun ScrollableTabData.scrollToOffset(calculatedOffset: Int) {
    scrollState.animateScrollTo(calculatedOffset, scrollAnimationSpec)
}
