/*
 * Gives every item the same horizontal inset, `spacing` pixels on both left and right, and leaves
 * the top and bottom offsets unchanged.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = spacing
        outRect.left = spacing
    }
}
