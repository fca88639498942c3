/*
 * On each frame, it hands the fragment's target tag-container width and the animator's current
 * value to updateTagContainerWidth. The animator must produce Float values, or the cast throws.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaCatalogDetailFragment

class CatalogDetailAnimationListener(val fragment: PediaCatalogDetailFragment ): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        fragment.updateTagContainerWidth(fragment.getTagContainerTargetWidth(), animatedValue)
    }

}
