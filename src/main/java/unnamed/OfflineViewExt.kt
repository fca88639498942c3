package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zebra.android.common.util.ProductConfigManager

/**
 * Fills the empty-state container of an offline screen with the offline empty picture (once) and,
 * when it sits in the screen's root ConstraintLayout, centres it there. Showing or hiding it stays
 * with the screen.
 */
fun bindEmptyState(root: View, emptyContainer: ViewGroup) {
    if (emptyContainer.childCount == 0) {
        emptyContainer.addView(ImageView(root.context).apply {
            setImageResource(DrawableResources3.offline_empty_icon)
        })
    }
    if (root is ConstraintLayout && emptyContainer.parent === root) {
        emptyContainer.applyConstraintSet {
            connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
    }
}

/**
 * The footer bar of the offline screens gets its bottom background, the HD one on special devices.
 */
fun View.applyOfflineFooterBackground() {
    setBackgroundResource(
        if (ProductConfigManager.isSpecialDevice()) DrawableResources3.bg_offline_footer_bottom_hd
        else DrawableResources3.bg_offline_footer_bottom
    )
}
