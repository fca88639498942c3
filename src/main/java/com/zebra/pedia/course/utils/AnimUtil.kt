/*
 * Runs two view animations from one shared singleton. doSentenceGuideAnim pops a guide view in,
 * waits inside a lifecycle coroutine, then shrinks it toward the centre of a tagged target view.
 * It then resets the guide view, hides its wrapper, wobbles the target and finally calls back.
 * showShareOrGiftAnim pulses a main view three times, cross-fades to a sub view and hides the main
 * view. The object-level isAnimating flag drops any call made while an earlier run is still going.
 */
package com.zebra.pedia.course.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.core.animation.doOnEnd
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ViewUtils2

object AnimUtil {

    /**
     * Shared by every caller because AnimUtil is an object, so while one pair of views is
     * animating, a call for any other pair is ignored; it is set at the start of
     * showShareOrGiftAnim and cleared when its set ends.
     */
    private var isAnimating = false

    /**
     * 句子引导动画
     */
    @SuppressLint("Recycle")
    fun doSentenceGuideAnim(
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        wrapView: View,
        animView: View,
        targetWrapView: View,
        targetTag: String,
        showAnimEnd: () -> Unit
    ) {
        // The steps after delay run only while the lifecycle scope is alive, so if it is cancelled
        // during the wait, the move, the reset and the callback never happen.
        lifecycleCoroutineScope.launch {
            wrapView.visible()
            //出现
            val set = AnimatorSet()
            val set1 = AnimatorSet()
            val set2 = AnimatorSet()
            val scaleX1: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.SCALE_X, 0.3f, 0.8f)
            val scaleY1: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.SCALE_Y, 0.3f, 0.8f)

            val alpha1: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.ALPHA, 0F, 1F)

            set2.duration = 160
            set2.playTogether(scaleX1, scaleY1, alpha1)

            //弹个球
            val scaleX2: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.SCALE_X, 0.8F, 1.1F, 1.0F)

            val scaleY2: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.SCALE_Y, 0.8F, 1.1F, 1.0F)
            set1.duration = 320
            set1.interpolator = LinearInterpolator()
            set1.playTogether(scaleX2, scaleY2)

            // Appear timeline: set2 runs 160 ms (scale 0.3 to 0.8 plus fade-in), then set1 runs
            // 320 ms (0.8 to 1.1 back to 1.0), so the guide is settled after 480 ms.
            set.playSequentially(set2, set1)
            set.start()
            // Measured from the same start as the appear animation, this leaves the settled guide
            // on screen for about 3500 - 480 = 3020 ms before it moves.
            delay(3500)

            //找到对应的targetTag
            val sentenceChimeView = targetWrapView.findViewWithTag<View>(targetTag)
            // Filled with the target's left and top in window coordinates; the target point is its
            // centre, lifted 5 dp upward.
            val targetLocation = IntArray(2)
            sentenceChimeView.getLocationInWindow(targetLocation)
            //坐标原点为View左上角，横坐标向右为正，纵坐标向下为正
            //最终位置
            val targetX = targetLocation[0] + sentenceChimeView.width.toFloat() / 2
            val targetY =
                targetLocation[1] + sentenceChimeView.height.toFloat() / 2 - ViewUtils2.dpToPx(5)

            //开始位置
            val originX = animView.x + animView.width.toFloat() / 2
            val originY = animView.y + animView.height.toFloat() / 2

            val set3 = AnimatorSet()
            val set4 = AnimatorSet()
            //变小
            val scaleX41: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.SCALE_X, 1F, 0F)
            val scaleY41: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.SCALE_Y, 1F, 0F)
            //移动
            val translationX41: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, 0F, targetX - originX)
            val translationY41: ObjectAnimator =
                ObjectAnimator.ofFloat(animView, View.TRANSLATION_Y, 0F, targetY - originY)
            // Both translations start at 0 and end at the centre difference, so an origin centre
            // at x=100 and a target centre at x=300 moves the view 200 px right while it scales 1
            // to 0 over 480 ms.
            set4.duration = 480
            set4.interpolator = LinearInterpolator()
            set4.playTogether(
                scaleX41, scaleY41, translationX41, translationY41
            )
            // Zero-duration animators with a single value start from the current value, so this
            // snaps translation back to 0 and scale back to 1 before the wrapper is hidden,
            // leaving animView at rest for the next run.
            set4.doOnEnd {
                val set5 = AnimatorSet()
                val translationX51: ObjectAnimator =
                    ObjectAnimator.ofFloat(animView, View.TRANSLATION_X, 0F)
                val translationY51: ObjectAnimator =
                    ObjectAnimator.ofFloat(animView, View.TRANSLATION_Y, 0F)
                val scaleX51: ObjectAnimator =
                    ObjectAnimator.ofFloat(animView, View.SCALE_X, 1F)
                val scaleY51: ObjectAnimator =
                    ObjectAnimator.ofFloat(animView, View.SCALE_Y, 1F)
                set5.duration = 0
                set5.playTogether(
                    translationX51,
                    translationY51,
                    scaleX51,
                    scaleY51
                )
                set5.start()
                wrapView.gone()

            }

            // Angles are in degrees and swing a few degrees either side of 0 over 800 ms, ending
            // level.
            val rotationAni4: ObjectAnimator =
                ObjectAnimator.ofFloat(
                    sentenceChimeView, View.ROTATION, 0F, 2F, -4F, 2F,
                    -2F, 2F, -4F, 0F
                )
            rotationAni4.duration = 800
            rotationAni4.interpolator = LinearInterpolator()
            rotationAni4.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Fires after the wobble, which follows the 480 ms move, so the callback comes
                    // roughly 3500 + 480 + 800 = 4780 ms after launch.
                    showAnimEnd.invoke()
                }
            })
            set3.playSequentially(set4, rotationAni4)
            set3.start()
        }
    }

    fun showShareOrGiftAnim(
        mainView: View,
        subView: View
    ) {
        // A second call during a run returns without touching either view.
        if (isAnimating) return
        isAnimating = true
        mainView.visible()
        subView.visible()
        //缩放
        mainView.scaleX = 0F
        mainView.scaleX = 0F
        //透明度
        mainView.alpha = 1F
        subView.alpha = 0F

        val interpolator = PathInterpolator(0.48f, 0.04f, 0.52f, 0.96f)

        //0.0-->1.4
        val scale1 = ObjectAnimator.ofFloat(mainView, View.SCALE_X, 0.0f, 1.4f)
        // Every start delay carries the same extra 100 ms. Each pulse grows for 600 ms and shrinks
        // for 200 ms, giving pulses at 100-900, 900-1700 and 1700-2500 ms.
        scale1.startDelay = 0 + 100
        scale1.duration = 600
        scale1.interpolator = interpolator
        val scale2 = ObjectAnimator.ofFloat(mainView, View.SCALE_Y, 0.0f, 1.4f)
        scale2.startDelay = 0 + 100
        scale2.duration = 600
        scale2.interpolator = interpolator
        //1.4-->1.0
        val scale3 = ObjectAnimator.ofFloat(mainView, View.SCALE_X, 1.4f, 1.00f)
        scale3.startDelay = 600 + 100
        scale3.duration = 200
        scale3.interpolator = interpolator
        val scale4 = ObjectAnimator.ofFloat(mainView, View.SCALE_Y, 1.4f, 1.00f)
        scale4.startDelay = 600 + 100
        scale4.duration = 200
        scale4.interpolator = interpolator
        //1.0-->1.4
        val scale5 = ObjectAnimator.ofFloat(mainView, View.SCALE_X, 1.0f, 1.4f)
        scale5.startDelay = 800 + 100
        scale5.duration = 600
        scale5.interpolator = interpolator
        val scale6 = ObjectAnimator.ofFloat(mainView, View.SCALE_Y, 1.0f, 1.4f)
        scale6.startDelay = 800 + 100
        scale6.duration = 600
        scale6.interpolator = interpolator
        //1.4-->1.0
        val scale7 = ObjectAnimator.ofFloat(mainView, View.SCALE_X, 1.4f, 1.00f)
        scale7.startDelay = 1400 + 100
        scale7.duration = 200
        scale7.interpolator = interpolator
        val scale8 = ObjectAnimator.ofFloat(mainView, View.SCALE_Y, 1.4f, 1.00f)
        scale8.startDelay = 1400 + 100
        scale8.duration = 200
        scale8.interpolator = interpolator
        //1.0-->1.4
        val scale9 = ObjectAnimator.ofFloat(mainView, View.SCALE_X, 1.0f, 1.4f)
        scale9.startDelay = 1600 + 100
        scale9.duration = 600
        scale9.interpolator = interpolator
        val scale10 = ObjectAnimator.ofFloat(mainView, View.SCALE_Y, 1.0f, 1.4f)
        scale10.startDelay = 1600 + 100
        scale10.duration = 600
        scale10.interpolator = interpolator
        //1.4-->1.0
        val scale11 = ObjectAnimator.ofFloat(mainView, View.SCALE_X, 1.4f, 1.00f)
        scale11.startDelay = 2200 + 100
        scale11.duration = 200
        scale11.interpolator = interpolator
        val scale12 = ObjectAnimator.ofFloat(mainView, View.SCALE_Y, 1.4f, 1.00f)
        scale12.startDelay = 2200 + 100
        scale12.duration = 200
        scale12.interpolator = interpolator

        // Begins at 3100 ms, 600 ms after the last pulse ends; mainView fades out over 320 ms
        // while subView fades in over 400 ms, so the set ends near 3500 ms.
        val alpha13 = ObjectAnimator.ofFloat(mainView, View.ALPHA, 1f, 0f)
        alpha13.startDelay = 3000 + 100
        alpha13.duration = 320L
        alpha13.interpolator = PathInterpolator(0.26f, 0f, 0.6f, 0.36f)

        val alpha23 = ObjectAnimator.ofFloat(subView, View.ALPHA, 0f, 1f)
        alpha23.startDelay = 3000 + 100
        alpha23.duration = 400L
        alpha23.interpolator = PathInterpolator(0.4f, 0.8f, 1f, 1.02f)
        // Children added by play and by playTogether all start together when the set starts, so
        // the order comes only from each animator's startDelay.
        val aniSet = AnimatorSet()
        aniSet.playTogether(scale1, scale2)
        aniSet.playTogether(scale3, scale4)
        aniSet.playTogether(scale5, scale6)
        aniSet.playTogether(scale7, scale8)
        aniSet.playTogether(scale9, scale10)
        aniSet.playTogether(scale11, scale12)
        aniSet.play(alpha13)
        aniSet.play(alpha23)

        // mainView is hidden at the end, while subView stays visible at full alpha.
        aniSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                //播放结束会消失
                mainView.gone()
            }
        })

        //播放
        aniSet.start()

        // Added after start but still in time, because the set ends on later frames.
        aniSet.doOnEnd {
            //一次动画完成，方便复用
            isAnimating = false
        }
    }
}
