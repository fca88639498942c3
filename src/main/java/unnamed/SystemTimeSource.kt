/*
 * Supplies uptime-based timestamps, reads Android system properties through reflection, and offers
 * fragment helpers for detachment checks and attaching arguments.
 */
package unnamed

import android.os.SystemClock

import androidx.fragment.app.Fragment

import org.jetbrains.anko.bundleOf
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
object SystemTimeSource : TimeSource4 {

    /**
     * uptimeMillis stops during deep sleep, so measured intervals leave out sleep time.
     */
    override fun getTimestampMillis(): Long = SystemClock.uptimeMillis()

    @JvmStatic
    fun getSystemProperty(propName: String): String {
        var value = ""
        // Any failure, such as a missing class or method, is swallowed, and the empty-string
        // default is returned.
        try {
            val cls = Class.forName("android.os.SystemProperties")
            val get = cls.getDeclaredMethod("get", String::class.java, String::class.java);
            value = get.invoke(null, propName, "") as String
        } catch (ex: Throwable) {
        }
        return value
    }

    @JvmStatic
    fun Fragment.isFragmentDetached() = isRemoving || isDetached || view == null

    @JvmStatic
    fun <T : Fragment> T.withArguments(vararg argument: Pair<String, Any?>) = apply { arguments = bundleOf(*argument) }
}
