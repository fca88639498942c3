package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [heightAdjust] on every global layout of the view tree that [view] belongs to (the
 * subtitle view keeps its two text layers at the same height this way).
 */
class HeightSyncListener(
    private val view: View,
    private val heightAdjust: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        heightAdjust()
    }
}
