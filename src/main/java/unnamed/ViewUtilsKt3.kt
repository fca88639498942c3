/*
 * Provides dp-to-pixel conversion through ViewUtils2 and small View helpers: a one-shot
 * after-layout callback, position inside an ancestor, removal from the parent and reordering to
 * the back.
 */
package unnamed

import kotlin.Unit
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

private val defaultState = 6.dpToPx()

fun Int.dpToPx(): Int = ViewUtils2.dpToPx(this.toFloat())

fun Float.dpToPx(): Int = ViewUtils2.dpToPx(this)

/**
 * The extension Int.dpToPx() and this function have the same JVM signature, so the JVM name is
 * changed to avoid a clash.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = ViewUtils2.dpToPx(dp.toFloat())

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = ViewUtils2.dpToPx(dp)

fun View.runAfterLayout(action: () -> Unit) {

    // The listener removes itself before running, so action runs at most once.
    var listener: ViewTreeObserver.OnGlobalLayoutListener? = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
            action()
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
        override fun onViewAttachedToWindow(v: View) {
        }

        // If the view detaches before any layout pass, the listener is removed and dropped, and
        // action never runs.
        override fun onViewDetachedFromWindow(v: View) {
            //强制性的移除监听
            removeOnAttachStateChangeListener(this)
            listener?.let { viewTreeObserver?.removeOnGlobalLayoutListener(it) }
            listener = null
        }
    })
}


fun View.getPositionInParent(parent: ViewGroup): Pair<Int, Int> {
    val rect = Rect()
    getDrawingRect(rect)
    // The parent must be an ancestor of this view, or the framework throws
    // IllegalArgumentException.
    parent.offsetDescendantRectToMyCoords(this, rect)
    return Pair(rect.left, rect.top)
}

fun View.detachFromParent() {
    val parent = this.parent as? ViewGroup
    parent?.removeView(this)
}

/**
 * Collects the earlier siblings first, then brings each to the front in order, which puts this
 * view at index 0. [A,B,V,C] becomes [V,C,A,B].
 */
fun View.moveToBack() {
    (this.parent as? ViewGroup)?.let {
        (0 until it.indexOfChild(this)).map {i ->
            it.getChildAt(i)
        }.forEach {child ->
            it.bringChildToFront(child)
        }
    }
}
