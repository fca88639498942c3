package unnamed

import android.os.SystemClock
import android.view.View
import kotlin.Unit

/**
 * Click listeners that drop a click coming sooner than an interval after the last accepted click
 * of the app; one binder under the several names its callers use.
 */
object ViewClickBinder {
    private const val DEFAULT_INTERVAL = 500L

    private var lastClickTime = 0L

    /** True when less than [interval] ms passed since the last accepted click; else this click is accepted. */
    @JvmStatic
    @JvmOverloads
    fun isFastClick(interval: Long = DEFAULT_INTERVAL): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) {
            return true
        }
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun isRapidClick(interval: Long): Boolean = isFastClick(interval)

    /** Runs [onClick] on the view's clicks that are not fast clicks. */
    @JvmStatic
    @JvmOverloads
    fun bind(view: View, interval: Long = DEFAULT_INTERVAL, onClick: () -> Unit) {
        view.setOnClickListener(DebouncedClickListener(interval, onClick))
    }

    @JvmStatic
    @JvmOverloads
    fun bindClick(view: View, interval: Long = DEFAULT_INTERVAL, onClick: () -> Unit) = bind(view, interval, onClick)

    @JvmStatic
    @JvmOverloads
    fun setOnClick(view: View, interval: Long = DEFAULT_INTERVAL, onClick: () -> Unit) = bind(view, interval, onClick)

    @JvmStatic
    @JvmOverloads
    fun onClick(view: View, interval: Long = DEFAULT_INTERVAL, onClick: () -> Unit) = bind(view, interval, onClick)

    @JvmStatic
    @JvmOverloads
    fun setClickListener(view: View, interval: Long = DEFAULT_INTERVAL, onClick: () -> Unit) = bind(view, interval, onClick)

    @JvmStatic
    @JvmOverloads
    fun setOnSingleClick(view: View, interval: Long = DEFAULT_INTERVAL, onClick: () -> Unit) = bind(view, interval, onClick)

    @JvmStatic
    @JvmOverloads
    fun bindOnClick(view: View, interval: Long = DEFAULT_INTERVAL, onClick: () -> Unit) = bind(view, interval, onClick)

    /** True when the value is present (not null). */
    @JvmStatic
    fun isValid(value: Any?): Boolean = value != null

    /** True when the value is absent (null). */
    @JvmStatic
    fun isInvalid(value: Any?): Boolean = value == null
}
