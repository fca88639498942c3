package unnamed

import android.view.View

/**
 * Shows and hides views for the live room's video windows; a hidden view is GONE, so it takes no
 * room in its parent.
 */
object ViewVisibilityHelper {
    @JvmStatic
    fun isShown(view: View): Boolean = view.visibility == View.VISIBLE

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
        setVisible(view, !hidden)
    }
}
