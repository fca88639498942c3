/*
 * INVISIBLE hides the view but keeps the space it takes in the layout.
 */
package com.vallenix.android.zebraenglish.util.ui

import android.view.View

internal class HideAfterAnimationAction(private val view: View) : () -> Unit {
    override operator fun invoke() {
        view.visibility = View.INVISIBLE
    }
}
