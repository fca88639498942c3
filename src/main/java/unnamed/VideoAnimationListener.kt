/*
 * Forwards each animation frame's value to the activity. The animator must produce Float values,
 * or the cast throws.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaCatalogDetailVideoActivity

class VideoAnimationListener(private val activity: PediaCatalogDetailVideoActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.applyAnimatedValue((animation.animatedValue as Float).toFloat())
    }
}
