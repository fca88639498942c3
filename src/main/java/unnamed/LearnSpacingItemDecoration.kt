package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zebra.pedia.home.hd.fragment.HDLearnFragment

/**
 * Spaces the HD learn page's pack cards: the first card stands HDLearnFragment.LARGE_SPACING below
 * the list's top, and each card keeps HDLearnFragment.SMALL_SPACING below it.
 */
class LearnSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = HDLearnFragment.LARGE_SPACING
        outRect.bottom = HDLearnFragment.SMALL_SPACING
    }
}
