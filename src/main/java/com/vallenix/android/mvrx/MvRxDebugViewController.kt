/*
 * Builds Epoxy models off the main thread by delegating to MvRxDebugView.buildModels for its view.
 */
package com.vallenix.android.mvrx

import com.airbnb.epoxy.AsyncEpoxyController

class MvRxDebugViewController(private val view: MvRxDebugView<*>)
: AsyncEpoxyController() {
    override fun buildModels() = MvRxDebugView.buildModels(view, this)
}
