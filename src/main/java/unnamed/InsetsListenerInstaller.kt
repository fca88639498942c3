/*
 * Attaches a KeyboardInsetsListener to a root view as soon as the object is constructed. The
 * listener receives this instance, whose public offset fields it can use.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat

class InsetsListenerInstaller constructor(activity: Activity, view: View? = null) {

    @JvmField
    var insetOffsetX: Int = 0
    @JvmField
    var insetOffsetY: Int = 0

    init {
        install(activity, view)
    }

    private fun install(activity: Activity, view: View?) {

        // Without an explicit view, the first child of the content frame is used; a failed lookup
        // or cast is logged and installation is skipped.
        val root = view ?: kotlin.runCatching {
            (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        }.onFailure {
            logger.e(it, "$activity get ID_ANDROID_CONTENT onFailure ")
        }.getOrNull() ?: return

        // Resizes the view to the window height less the soft keyboard and the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(root, KeyboardInsetsListener(this))
    }

    val logger
        get() = Logger4.tag("AndroidBug")

}
