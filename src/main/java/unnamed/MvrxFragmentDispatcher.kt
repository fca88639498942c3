package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Renders the MvRx fragments whose state changed, on the main thread. A fragment queues one message
 * (what and key: its identity hash, obj: the fragment) while its id is in [pendingViewIds]; the
 * message takes the id out again and invalidates the fragment.
 */
object MvrxFragmentDispatcher {

    @JvmField
    val pendingViewIds: MutableSet<Int> = HashSet()

    @JvmField
    val handler = Handler(Looper.getMainLooper()) { message ->
        val host = message.obj as MvrxFragmentHost
        pendingViewIds.remove(System.identityHashCode(host))
        host.invalidate()
        true
    }
}
