package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Interpreters that their users have closed, kept by key for a while so the next user of the same
 * model takes them over; each one's delayed close is posted on [handler] with the interpreter as token.
 */
object InterpreterCache {
    @JvmField
    val cache = HashMap<String, Interpreter>()

    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
