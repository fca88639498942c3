/*
 * Star level view that supplies the pop-in animation used to reveal its stars one after another.
 * Each call builds a fresh set, so each star in the chain gets its own animation.
 */
package com.vallenix.android.zebraenglish.lesson.ui

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

class SpeedReportStarLevelView : StarLevelView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    /**
     * Scales the star from 40% to full size around its centre while it fades in. The set's 150 ms
     * duration is pushed to both children, replacing the alpha's 100 ms, and fillAfter keeps the
     * final frame.
     */
    fun createAnimationSet(): AnimationSet {
        val level1Animation = ScaleAnimation(
            0.4f, 1f, 0.4f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        level1Animation.duration = 150L
        level1Animation.fillAfter = true

        val level1AlphaAnimation = AlphaAnimation(0f, 1f)
        level1AlphaAnimation.duration = 100L
        level1AlphaAnimation.fillAfter = true

        val as1 = AnimationSet(true)
        as1.addAnimation(level1Animation)
        as1.addAnimation(level1AlphaAnimation)
        as1.fillAfter = true
        as1.duration = 150L
        return as1
    }
}
