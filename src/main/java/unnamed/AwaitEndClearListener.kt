/*
 * End callback that detaches the view property animator's listener, then resumes the waiting
 * coroutine through resumeSafely so it continues after the animation.
 */
package unnamed

import kotlin.Unit
import android.animation.Animator
import android.view.ViewPropertyAnimator
import kotlinx.coroutines.CancellableContinuation
import unnamed.resumeSafely

internal class AwaitEndClearListener(
        private val animator: ViewPropertyAnimator,
        private val cont: CancellableContinuation<Unit>,
) : (Animator) -> Unit {
    override fun invoke(it: Animator) {
        animator.setListener(null)
        cont.resumeSafely(Unit)
    }
}
