/*
 * Drives two guidelines from one animated fraction. At value 0 the start guideline sits at 0 and
 * the bottom one at 1. At value 1 they reach the fragment's guidelinePercent and
 * bottomGuidePercent.
 */
package unnamed

import android.animation.ValueAnimator
import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment

class GuidelineUpdateListener(private val fragment: PediaAiVideoFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = (animation.animatedValue as Float).toFloat()
        fragment.binding.startGuideLine.setGuidelinePercent(fragment.guidelinePercent * value)
        // 同时更新底部参考线的位置
        fragment.binding.bottomGuideLine.setGuidelinePercent(1f - (1f - fragment.bottomGuidePercent) * value)
    }
}
