/*
 * A reload callback that first hides the failed tip view and then runs the given reload action.
 */
package com.vallenix.android.zebraenglish.ui.utils

import android.view.View
import com.vallenix.android.zebraenglish.ui.FailedTipView

private class FailedTipReloadAction(private val failedTipView: FailedTipView, private val onReload: () -> Unit) : () -> Unit {
    override fun invoke() {
        failedTipView.visibility = View.GONE
        onReload.invoke()
    }
}
