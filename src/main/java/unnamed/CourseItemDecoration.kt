package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zebra.android.common.util.ProductConfigManager

/**
 * Vertical gap between course rows: every row except the first gets the course-list top gap
 * (32.6dp on the special device, 26dp elsewhere), so the list starts flush with its top edge.
 * The owner is the fragment or screen whose list it spaces; the gap does not depend on it.
 */
class CourseItemDecoration @JvmOverloads constructor(
    @Suppress("unused") private val owner: Any? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position != 0) itemTopMargin else 0
    }

    companion object {
        /** Computed once per process, since the device type does not change while running. */
        private val itemTopMargin: Int by lazy {
            if (ProductConfigManager.isSpecialDevice()) {
                ViewUtils2.dpToPx(32.608696f)
            } else {
                ViewUtils2.dpToPx(26)
            }
        }
    }
}
