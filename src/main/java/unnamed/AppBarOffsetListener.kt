/*
 * Moves an AppBarLayout behavior from a ValueAnimator. The Int value of each animation frame
 * becomes the behavior's top-and-bottom offset.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.encyclopedia.pack.sale.view.AppBarBehavior
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val behavior: AppBarBehavior) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(animation.animatedValue as Int)
    }
}
