package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation only while it is still waiting, so a second resume or one after
 * cancellation is dropped instead of throwing.
 */
fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (isActive) {
        resume(value)
    }
}
