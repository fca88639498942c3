package unnamed

import com.vallenix.zebra.live.replay.player.ReplayPacketPlayer

/**
 * The type selects how payload is cast; a mismatched payload throws ClassCastException in run.
 */
class ReplayCardDispatchRunnable(
        private val payload: Any,
        private val type: Int
    ) : Runnable {
        override fun run() {
            when (type) {
                0 -> (payload as kotlin.jvm.functions.Function0<*>).invoke()
                1 -> ReplayPacketPlayer.invokeStarvingCheck(payload as kotlin.jvm.functions.Function0<*>)
            }
        }
    }
