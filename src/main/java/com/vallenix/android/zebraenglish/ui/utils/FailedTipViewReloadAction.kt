/*
 * The same hide-then-reload callback, but it takes a plain View and casts it to FailedTipView, so
 * any other view type throws ClassCastException.
 */
package com.vallenix.android.zebraenglish.ui.utils

import android.view.View
import com.vallenix.android.zebraenglish.ui.FailedTipView

private class FailedTipViewReloadAction(private val failedTipView: View, private val onReload: () -> Unit): () -> Unit {
    override fun invoke() {
        (failedTipView as FailedTipView).visibility = View.GONE
        onReload()
    }
}
