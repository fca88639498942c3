/*
 * Reports whether an activity's window theme is translucent or floating and its requested
 * orientation is fixed. The check can only return true on API level O (26). It reads the internal
 * Window styleable through reflection and passes the styled attributes to ActivityInfo's hidden
 * isTranslucentOrFloating. It then tests the orientation against landscape, portrait and locked
 * constants.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build

object ActivityTranslucency {
    // 这部分内容因为和安卓8.0的特性有关，所以需要使用反射来实现
    @JvmStatic
    fun Activity.isTranslucentWithFixedOrientation(orientation: Int): Boolean {
        // Every other level returns false at once, including O_MR1 (27).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            return false
        }
        var isTranslucentOrFloating = false
        // Any reflection failure is swallowed, which leaves the flag false and so makes the whole
        // result false.
        runCatching {
            val styleableField = Class.forName("com.android.internal.R\$styleable").getField("Window").get(null) as IntArray
            val attributes = obtainStyledAttributes(styleableField)
            val method = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
            method.isAccessible = true
            isTranslucentOrFloating = method.invoke(null, attributes) as Boolean
            method.isAccessible = false
            attributes.recycle()
        }
        // For example, a translucent theme with SCREEN_ORIENTATION_SENSOR_LANDSCAPE gives true,
        // while SCREEN_ORIENTATION_UNSPECIFIED gives false whatever the theme.
        return isTranslucentOrFloating && (
            orientation in listOf(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ) || orientation in listOf(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
                ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ) || orientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED
            )
    }
}
