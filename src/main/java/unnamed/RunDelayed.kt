package unnamed

import android.view.View

/**
 * Runs block on the view's thread once delayMillis have passed (through the view's message queue,
 * so nothing runs for a view that was never attached).
 */
fun View.runDelayed(delayMillis: Long, block: () -> Unit) {
    postDelayed(block, delayMillis)
}
