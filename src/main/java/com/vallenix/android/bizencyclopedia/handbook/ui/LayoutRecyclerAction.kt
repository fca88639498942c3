/*
 * When this container sits less than 80dp from the top of its parent, pins it 80dp down with top
 * gravity and full height. It then stretches the fragment's detail list to the bottom of its
 * ConstraintLayout parent.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import unnamed.ViewUtils2

internal fun ViewGroup.layoutRecyclerView(fragment: PediaHandbookDetailFragment) {
    if (y < ViewUtils2.dpToPx(80f)) {
        // This is an unchecked cast, so the container's layout params must be FrameLayout params;
        // any other type throws.
        val layoutParams = layoutParams as FrameLayout.LayoutParams
        layoutParams.let {
            it.topMargin = ViewUtils2.dpToPx(80f)
            it.gravity = Gravity.TOP
            it.height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayoutParams(it)
        }
        fragment.rvDetailList?.let {
            // Height 0 means match-constraints in ConstraintLayout, so once the bottom is linked
            // to the parent's bottom, the list fills the space down to it.
            it.setLayoutHeight(0)
            val constraintSet = ConstraintSet()
            constraintSet.clone(it.parent as? ConstraintLayout)
            constraintSet.connect(
                it.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(it.parent as? ConstraintLayout)
        }
    }
}
