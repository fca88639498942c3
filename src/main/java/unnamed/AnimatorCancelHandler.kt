/*
 * Cancels the wrapped animator when an awaiting coroutine is cancelled, whatever the cause.
 */
package unnamed

import kotlin.Unit
import android.animation.Animator

internal class AnimatorCancelHandler(
        private val animator: Animator,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        animator.cancel()
    }
}
