/*
 * Final step of the star reveal chain: it builds a pop-in set for the third star, makes the star
 * visible when the set starts, and starts nothing after it.
 */
package com.vallenix.android.zebraenglish.lesson.ui

import android.view.animation.Animation
import unnamed.AnimationStartListenerAdapter

internal class StartLevel3AnimationCallback(private val view: SpeedReportStarLevelView) : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        val as3 = view.createAnimationSet()
        as3.setAnimationListener(
            AnimationStartListenerAdapter(
                ShowLevel3Callback(
                    view
                )
            )
        )
        view.level3View.startAnimation(as3)
    }
}
