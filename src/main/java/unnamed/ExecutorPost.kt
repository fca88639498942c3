@file:JvmName("ExecutorPost")

package unnamed

import java.util.concurrent.Executor

/**
 * Runs the block on this executor.
 */
fun Executor.post(block: () -> Unit) {
    execute(block)
}
