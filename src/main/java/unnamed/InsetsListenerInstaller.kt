package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class InsetsListenerInstaller constructor(activity: Activity, view: View? = null) {

    var insetOffsetX: Int = 0
    var insetOffsetY: Int = 0

    init {
        install(activity, view)
    }

    private fun install(activity: Activity, view: View?) {

        // With no view given, the first child of the content frame is used. If that lookup fails
        // or finds nothing, no listener is installed.
        val root = view ?: kotlin.runCatching {
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        }.onFailure {
            logger.e(it, "$activity get ID_ANDROID_CONTENT onFailure ")
        }.getOrNull() ?: return

        // Shifts the view vertically so that it follows the status bar inset
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->

            val ls = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())

            val offsetX = insets.systemWindowInsetLeft
            // offsetY is how far the status bar top exceeds the view's own top padding.
            val offsetY = ls.top - v.paddingTop
            // The view is moved only by the change since the last pass, so repeated inset
            // dispatches don't pile up. For example, with a 24 px inset and 0 padding, the first
            // pass moves the view 24 px and a later identical pass moves it 0.
            v.offsetTopAndBottom(offsetY - insetOffsetY)
            insetOffsetX = offsetX
            insetOffsetY = offsetY

            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    val logger
        get() = Logger4.tag("AndroidBug")

}
