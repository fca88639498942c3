/*
 * Removes a global-layout listener once its anchor view leaves the window, and unregisters itself
 * first so this cleanup runs only once.
 */
package unnamed

import kotlin.Unit
import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class OnDetachGlobalLayoutRemover(
    private val anchorView: View,
    private val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        anchorView.removeOnAttachStateChangeListener(this)
        listenerRef.element?.let { listener ->
            anchorView.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        // Nulling the shared ref shows every other holder that the listener is gone.
        listenerRef.element = null
    }
}
