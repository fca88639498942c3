package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.debugWindow.view.DebugView

/**
 * Keeps the debug view's auto-scroll on only while its log list rests at the bottom; scrolling up
 * to read older lines stops new lines from pulling the list down.
 */
class ScrollListener(private val debugView: DebugView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            debugView.autoScroll = !recyclerView.canScrollVertically(1)
        }
    }
}
