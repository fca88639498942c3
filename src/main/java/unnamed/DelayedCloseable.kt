package unnamed

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands out [interpreter] under [key]. Closing it does not close the interpreter at once: it goes
 * to [InterpreterCache] and is closed [delay] ms later, unless another user takes it from the cache
 * first (and removes the pending close).
 */
class DelayedCloseable(
    private val key: String,
    private val delay: Long,
    private val interpreter: Interpreter,
) : Interpreter {
    private val closed = AtomicBoolean(false)

    override val isClosed: Boolean get() = closed.get() || interpreter.isClosed

    suspend fun prepare() {
        if (!isClosed) {
            interpreter.preload()
        }
    }

    override suspend fun preload() {
        prepare()
    }

    override fun runForMultipleInputsOutputsSync(input: Array<Any>, output: Map<Int, Any>, loadOnNeed: Boolean): Boolean {
        if (closed.get()) return false
        return interpreter.runForMultipleInputsOutputsSync(input, output, loadOnNeed)
    }

    override fun close() {
        if (!closed.compareAndSet(false, true)) return
        if (interpreter.isClosed) return
        val replaced = synchronized(InterpreterCache) {
            InterpreterCache.cache.put(key, interpreter)
        }
        if (replaced != null && replaced !== interpreter) {
            InterpreterCache.handler.removeCallbacksAndMessages(replaced)
            replaced.close()
        }
        InterpreterCache.handler.postAtTime({
            val expired = synchronized(InterpreterCache) {
                if (InterpreterCache.cache[key] === interpreter) {
                    InterpreterCache.cache.remove(key)
                    true
                } else {
                    false
                }
            }
            if (expired) interpreter.close()
        }, interpreter, SystemClock.uptimeMillis() + delay)
    }
}
