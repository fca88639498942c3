package unnamed

import android.widget.Spinner
import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel

/**
 * Posted on the debug view's level spinner: selects the DEBUG item, the view's starting level,
 * once the spinner is laid out with its adapter.
 */
class PostRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        (target as Spinner).setSelection(LogLevel.DEBUG.ordinal)
    }
}
