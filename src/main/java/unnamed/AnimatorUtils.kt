/*
 * Suspends until the animator ends and cancels it if the coroutine is cancelled; other failures
 * are logged and swallowed, while cancellation is logged and rethrown.
 */
package unnamed

import kotlin.Unit
import android.animation.Animator
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Logger
import unnamed.doOnAnimationEnd
import java.util.concurrent.CancellationException

suspend fun Animator.cancelableAwait() {
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            doOnAnimationEnd(CancelableAwaitEndListener(cont))
            cont.invokeOnCancellation(AnimatorCancelHandler(this))
        }
    } catch (e: Throwable) {
        Logger.e(e)
        if (e is CancellationException) {
            throw e
        }
    }
}
