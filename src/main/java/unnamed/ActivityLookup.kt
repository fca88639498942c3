/*
 * Finds the Activity behind a Context by unwrapping wrapper contexts, and reads the bottom margin
 * of the LinearLayout that holds the activity's content view. getContentBottomMargin prefers an
 * AppCompatActivity found through theme wrappers, falls back to any Activity, then walks up the
 * view tree from android.R.id.content.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.FitWindowsLinearLayout

object ActivityLookup {

    @JvmStatic
    fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    @JvmStatic
    fun findAppCompatActivity(context: Context): AppCompatActivity? = when (context) {
        is AppCompatActivity -> context
        is ContextThemeWrapper -> findAppCompatActivity(context.baseContext)
        else -> null
    }

    @JvmStatic
    fun getContentBottomMargin(context: Context): Int {
        var contentHost: ViewGroup? = null
        // Any exception, such as a decor view that is not a ViewGroup, leaves contentHost null.
        runCatching {
            (findAppCompatActivity(context) ?: findActivity(context))?.window?.let { window ->
                val decorView = window.decorView as ViewGroup
                (findAppCompatActivity(context) ?: findActivity(context))?.findViewById<View>(android.R.id.content)?.let { v ->
                    // Walk up from the content view to the first plain LinearLayout below the decor view.
                    var currentV: View = v
                    while (currentV.parent != decorView) {
                        val containerView = currentV.parent as ViewGroup
                        currentV = containerView
                        if (containerView is LinearLayout && containerView !is FitWindowsLinearLayout) {
                            contentHost = containerView
                            break
                        }
                    }
                }
            }
        }
        // No matching LinearLayout, or layout params without margins, gives 0.
        return (contentHost?.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    }
}
