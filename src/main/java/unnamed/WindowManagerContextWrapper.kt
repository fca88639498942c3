/*
 * Context wrapper that returns a fresh WindowManagerWrapper around the base window manager on each
 * WINDOW_SERVICE request, and passes every other service name through unchanged.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

class WindowManagerContextWrapper(base: Context) : ContextWrapper(base) {

    override fun getSystemService(name: String): Any? {
        return when (name) {
            Context.WINDOW_SERVICE -> {
                val wm = super.getSystemService(name) as WindowManager
                WindowManagerWrapper(wm)
            }
            else -> super.getSystemService(name)
        }
    }
}
