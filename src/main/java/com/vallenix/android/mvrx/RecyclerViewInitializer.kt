/*
 * Supplies the EpoxyRecyclerView for MvRxDebugView's lazy recyclerView property, run on first
 * access.
 */
package com.vallenix.android.mvrx

import com.airbnb.epoxy.EpoxyRecyclerView

internal class RecyclerViewInitializer(private val view: MvRxDebugView<*>) : () -> EpoxyRecyclerView {
    override fun invoke(): EpoxyRecyclerView = throw NullPointerException()
}
