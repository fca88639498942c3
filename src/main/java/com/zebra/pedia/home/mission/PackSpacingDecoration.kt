package com.zebra.pedia.home.mission

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dpToPx

/**
 * Spaces the learn tab's pack rows 12dp apart; the NPS and commerce rows above them keep no
 * space, so a hidden (zero-height) row leaves no gap.
 */
class PackSpacingDecoration(private val fragment: HomeLearnFragment) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) >= 2) outRect.bottom = 12.dpToPx()
    }
}
