/*
 * Static helpers for screen and system queries. They cover the platform navigation bar height and
 * whether the bar is really on screen, the real display size, a permission check for this process,
 * a guard that encodes non-printable strings, and a class descriptor test. getNavBarHeightIfShown
 * combines the resource height with vendor settings and display metrics, and reports 0 when the
 * bar is hidden.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager
import io.sentry.util.Objects
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
internal object NavigationBarUtils {
    @JvmStatic
    fun getNavBarHeightIfShown(context: Context): Int {
        // 有navigation bar, 但是 是否显示
        fun isNavBarShow(): Boolean {
            // A zero resource height means the device has no bar at all, so the later checks are
            // skipped.
            if (getNavigationBarHeight(context) == 0) {
                return false
            }

            // 各厂商开启全面屏手势时导航栏被隐藏
            fun hasPermanentMenuKey(): Boolean {
                val manufacturer = Build.MANUFACTURER
                if (manufacturer.contains("HUAWEI")) {
                    val navigationBarIsMin = Settings.Global.getInt(
                        context.contentResolver,
                        "navigationbar_is_min", 0
                    )
                    if (navigationBarIsMin != 0) {
                        return true
                    }
                }
                if (!TextUtils.isEmpty(SystemPropertyUtils.get("ro.miui.ui.version.name"))) {
                    val hideNavigationBar = Settings.Global.getInt(
                        context.contentResolver,
                        "force_fsg_nav_bar", 0
                    )
                    if (hideNavigationBar != 0) {
                        return true
                    }
                }
                if (manufacturer.contains("VIVO") || manufacturer.contains("vivo")) {
                    val hideNavigationBar = Settings.Secure.getInt(
                        context.contentResolver,
                        "navigation_gesture_on", 0
                    )
                    if (hideNavigationBar != 0) {
                        return true
                    }
                }
                return false
            }

            // A true result here means a vendor gesture setting is on. Each setting reads as 0
            // when absent, and the manufacturer match is case-sensitive. One vendor branch is
            // chosen by a non-empty system property instead.
            if (hasPermanentMenuKey()) {
                return false
            }

            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay

            val realDisplayMetrics = DisplayMetrics()
            display.getRealMetrics(realDisplayMetrics)

            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels

            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)

            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels

            // The bar counts as shown when the app area plus the bar height fits inside the real
            // screen and the real screen is larger in some dimension. With real height 2400, app
            // height 2256 and bar 144, the sum is 2400, which is not above 2400, and the gap is
            // 144, so the result is true. App height 2340 gives 2484, so the result is false.
            return !(displayHeight + getNavigationBarHeight(context) > realHeight)
                    && ((realWidth - displayWidth) > 0 || realHeight - displayHeight > 0)
        }

        return if (isNavBarShow()) getNavigationBarHeight(context) else 0
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the framework dimen by name and yields 0 when that resource does not exist.
        val resourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    @JvmStatic
    fun encodeIfNeeded(str: String): String {
        // 如果都是可打印ASCII字符或制表符，直接返回，否则用Uri编码
        var isASCII = true
        for (i in str.indices) {
            val nChar = str[i]
            // Printable means space through tilde. A newline or any non-ASCII character sends the
            // whole string through Uri.encode, which also escapes spaces: "a b" stays as it is,
            // but "a bé" becomes "a%20b%C3%A9". An empty string is returned unchanged.
            if (nChar != '\t' && !(nChar >= ' ' && nChar < '\u007f')) {
                isASCII = false
                break
            }
        }

        return if (isASCII) {
            str
        } else Uri.encode(str)
    }

    @JvmStatic
    fun getRealScreenSize(context: Context): Point {
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        // The real size includes the area taken by system bars.
        display.getRealSize(point)
        return point
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean {
        Objects.requireNonNull(context, "The application context is required.")
        // Checks against this process's own pid and uid.
        return context.checkPermission(
            permission,
            android.os.Process.myPid(),
            android.os.Process.myUid()
        ) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun isFinalNonEnumClass(type: ClassDescriptor): Boolean {
        // True only for final classes that are not enum classes.
        return type.modality == Modality.FINAL && type.kind != ClassKind.ENUM_CLASS
    }

}
