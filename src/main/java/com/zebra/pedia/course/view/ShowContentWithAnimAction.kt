/*
 * Runs the popup's second entrance stage after the image finishes scaling in. Complete styles get
 * a 200 ms medal pulse from 1.3 down to 1. Progress styles replay a 600 ms colour animation on
 * ivColorView and then animate progressView from the one-less value showPop set up to the unlocked
 * count.
 */
package com.zebra.pedia.course.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.zebra.pedia.course.data.EncyclopediaPopVo
import unnamed.AnimationEndListener
import unnamed.ColorProgressUpdateListener

internal class ShowContentWithAnimAction(
    private val isCompleteStyle: Boolean,
    private val view: ThemeMedalView,
    private val pop: EncyclopediaPopVo
) : () -> Unit {
    override fun invoke() {
        if (isCompleteStyle) {
            val binding = view.binding
            view.logTree.info("showContentWithAnimComplete")
            val animatorSets = AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_X, 1.3f, 1f),
                    ObjectAnimator.ofFloat(binding.ivMedal, View.SCALE_Y, 1.3f, 1f)
                )
                duration = 200L
                interpolator = view.interpolator
            }
            animatorSets.start()
        } else {
            val pop = pop
            val binding = view.binding
            var total = pop.medalPopInfo?.totalFragments ?: 0
            var unlocked = pop.medalPopInfo?.unlockedFragments ?: 0
            view.logTree.info(
                "showContentWithAnimNotComplete, total:$total  unlocked:$unlocked"
            )
            // Nothing animates when either count is zero or missing, so the bar keeps the value
            // showPop gave it.
            if (total > 0 && unlocked > 0) {
                val block: () -> Unit = {
                    view.postDelayed({
                        binding.progressView.setDuration(400)
                        binding.progressView.setProgress(
                            unlocked.toFloat(), true
                        )
                    }, 400L)
                }
                // Rewinds the colour view and cancels any animator an earlier run left on it, so
                // two runs never drive it at once.
                binding.ivColorView.animationProgress = 0f
                binding.ivColorView.invalidate()
                val currentAnimator = binding.ivColorView.animator
                currentAnimator?.cancel()
                val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 600L
                    addUpdateListener(ColorProgressUpdateListener(binding.ivColorView, 1))
                    addListener(AnimationEndListener(block))
                }
                animator.start()
                // Stored on the view so the next run can cancel it.
                binding.ivColorView.animator = animator
            }
        }
    }
}
