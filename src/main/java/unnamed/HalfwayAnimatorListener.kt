/*
 * Calls the callback once, on the first update whose animated fraction is above 0.5; the shared
 * flag stops it from running on later updates.
 */
package unnamed

import kotlin.Unit
import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class HalfwayAnimatorListener(
    @JvmField val triggered: Ref.BooleanRef,
    @JvmField val onHalfway: () -> Unit,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedFraction > 0.5f && !triggered.element) {
            onHalfway()
            triggered.element = true
        }
    }
}
