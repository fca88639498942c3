package unnamed

import android.app.Activity

/**
 * Runs [block] on the activity's UI thread; with no activity, or one that is finishing or destroyed,
 * nothing runs.
 */
fun Activity?.runOnUiThreadSafely(block: () -> Unit) {
    if (this == null || isFinishing || isDestroyed) {
        return
    }
    runOnUiThread(block)
}
