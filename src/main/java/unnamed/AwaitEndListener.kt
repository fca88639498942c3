/*
 * End callback that resumes the waiting coroutine with Unit through resumeSafely once the animator
 * finishes.
 */
package unnamed

import kotlin.Unit
import android.animation.Animator
import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeSafely

internal class AwaitEndListener(
        private val cont: CancellableContinuation<Unit>,
) : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        cont.resumeSafely(Unit)
    }
}
