/*
 * Applies system bar insets as padding to a root view and records the top and bottom inset sizes.
 * The root is the given view or, when none is given, the first child of the activity's content
 * frame.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window.ID_ANDROID_CONTENT
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

class WindowInsetsHelper(activity: Activity, view: View?, comsumer: kotlin.jvm.internal.DefaultConstructorMarker?) {
    private var activity: Activity?
    var statusBarHeight = 0
    var navBarHeight = 0
    val logger: Logger4.Logger2
        get() = Logger4.tag("AndroidBug")

    init {
        this.activity = activity
        // A failed lookup is logged and yields null. In that case no listener is installed and
        // both heights stay 0.
        val rootView: View? =
            view ?: runCatching { (activity.findViewById<View>(ID_ANDROID_CONTENT) as ViewGroup).getChildAt(0) }
                .onFailure { logger.error(it, "${activity.toString()} get ID_ANDROID_CONTENT onFailure ") }
                .getOrNull()

        rootView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v: View, insets: WindowInsetsCompat ->
                val insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = insets.left,
                    top = insets.top,
                    right = insets.right,
                    bottom = insets.bottom
                )
                // Both heights stay 0 until the first insets dispatch and are updated on every
                // later one.
                statusBarHeight = insets.top
                navBarHeight = insets.bottom
                // Returning CONSUMED keeps child views from receiving these insets.
                WindowInsetsCompat.CONSUMED
            }
        }
    }
}
