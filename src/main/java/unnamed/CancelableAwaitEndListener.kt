/*
 * End callback used by cancelableAwait that resumes the waiting coroutine with Unit through a
 * plain resume call.
 */
package unnamed

import kotlin.Unit
import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class CancelableAwaitEndListener(
        private val cont: CancellableContinuation<Unit>,
) : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        cont.resume(Unit)
    }
}
