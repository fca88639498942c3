/*
 * Applies each DebugState to an MvRxDebugView. When toggled, it shows the recycler view and gives
 * the toggle the close icon; otherwise it hides the list and restores the plain background shape.
 */
package com.vallenix.android.mvrx

import android.view.View

import org.jetbrains.anko.backgroundResource

import unnamed.R

/** Observes debug-enabling/disabling. */
internal class DebugToggleObserver(private val view: MvRxDebugView<*>)
: (DebugState) -> Unit {
    override fun invoke(state: DebugState) {
        // Destructuring takes only the first component, toggled.
        val (toggled) = state
        MvRxDebugView.toggleViewOf(view).backgroundResource =
                if (toggled) R.drawable.mvrx_icon_debug_toggle_close else R.drawable.mvrx_shape_bg_debug_toggle
        MvRxDebugView.recyclerViewOf(view).visibility = if (toggled) View.VISIBLE else View.GONE
        if (toggled) MvRxDebugView.recyclerViewOf(view).e()
    }
}
