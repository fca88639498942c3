/*
 * Supplies the RecyclerView's current height each time it is invoked, as a plain Int function.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.recyclerview.widget.RecyclerView

internal class RecyclerHeightProvider(
    private val recyclerView: RecyclerView
) : () -> Int {

    override fun invoke(): Int = recyclerView.height
}
