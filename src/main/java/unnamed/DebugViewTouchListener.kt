/*
 * Lets a DebugView floating in a window be dragged vertically and tapped. With kind 0 the listener
 * consumes every touch: moves shift the window's y through DebugWindow.windowManager, and a
 * release near the press point clicks collapseView. Any other kind leaves events unhandled.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallenix.android.zebraenglish.debugWindow.DebugWindow
import com.vallenix.android.zebraenglish.debugWindow.view.DebugView
import kotlin.math.abs

class DebugViewTouchListener(layout: ConstraintLayout, private val kind: Int) : View.OnTouchListener {
    /**
     * Held as Any and cast to DebugView only in branch 0.
     */
    private val target: Any = layout

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (kind) {
            0 -> {
                with(target as DebugView) {
                    if (event != null) {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                touchStartY = event.rawY
                                lastTouchY = event.rawY
                            }
                            MotionEvent.ACTION_MOVE -> {
                                val dy = event.rawY - lastTouchY
                                // 获取该View的布局参数
                                val params = layoutParams as WindowManager.LayoutParams
                                // Subtracting dy means a finger moving down 10 px lowers params.y
                                // by 10.
                                params.y -= dy.toInt()
                                DebugWindow.windowManager?.updateView(this@with, params)
                                // Resetting lastTouchY after each move makes dy the change since
                                // the last event, not since the press.
                                lastTouchY = event.rawY
                            }
                            MotionEvent.ACTION_UP -> {
                                // Total travel since ACTION_DOWN below touchSlop counts as a tap.
                                if (abs(event.rawY - touchStartY) < touchSlop) {
                                    collapseView.performClick()
                                }
                            }
                        }
                    }
                }
                // Returns true even when event is null.
                true
            }
            else -> false
        }
    }
}
