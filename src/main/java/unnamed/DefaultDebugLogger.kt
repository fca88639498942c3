package unnamed

import android.util.Log

/**
 * FrogDebugLogger's default output: the Android log under the tag "Frog".
 */
class DefaultDebugLogger : DebugLogger {
    override fun error(message: String) {
        Log.e("Frog", message)
    }

    override fun info(message: String) {
        Log.i("Frog", message)
    }

    override fun warning(message: String) {
        Log.w("Frog", message)
    }
}
