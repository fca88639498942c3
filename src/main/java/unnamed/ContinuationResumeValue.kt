@file:JvmName("ContinuationResumeValue")

package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with value, unless it was already resumed or cancelled (a download
 * callback may fire after the waiter has gone).
 */
fun <T> CancellableContinuation<T>.resumeValue(value: T) {
    if (isActive) {
        resume(value)
    }
}
