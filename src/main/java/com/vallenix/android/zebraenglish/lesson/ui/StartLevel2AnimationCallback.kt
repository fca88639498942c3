package com.vallenix.android.zebraenglish.lesson.ui

import android.view.animation.Animation
import unnamed.AnimationEndListenerAdapter
import unnamed.AnimationStartListenerAdapter

internal class StartLevel2AnimationCallback(private val view: SpeedReportStarLevelView) : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        val as2 = view.createAnimationSet()
        as2.setAnimationListener(
            AnimationStartListenerAdapter(
                ShowLevel2Callback(
                    view
                )
            )
        )
        // A second setAnimationListener replaces the first, so only this end listener stays
        // attached.
        as2.setAnimationListener(
            AnimationEndListenerAdapter(
                StartLevel3AnimationCallback(view)
            )
        )
        // Level 3 starts only when this animation ends, giving a staggered reveal.
        view.level2View.startAnimation(as2)
    }
}
