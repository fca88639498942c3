/*
 * Second step of the star reveal chain. When invoked, it builds a new pop-in set for the middle
 * star, shows that star as the set starts, and passes control to StartLevel3AnimationCallback when
 * the set ends.
 */
package com.vallenix.android.zebraenglish.lesson.ui

import android.view.animation.Animation
import unnamed.AnimationEndListenerAdapter
import unnamed.AnimationStartListenerAdapter

internal class StartLevel2AnimationCallback(private val view: SpeedReportStarLevelView) : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        val as2 = view.createAnimationSet()
        val startListener: Animation.AnimationListener =
            AnimationStartListenerAdapter(
                ShowLevel2Callback(
                    view
                )
            )
        // Both the start and end listeners are attached through one combined listener.
        val endListener: Animation.AnimationListener =
            AnimationEndListenerAdapter(
                StartLevel3AnimationCallback(view)
            )
        // A second setAnimationListener call would replace the first listener, so one object
        // forwards start and end events to the two adapters. Repeat events are ignored.
        as2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = startListener.onAnimationStart(animation)
            override fun onAnimationEnd(animation: Animation) = endListener.onAnimationEnd(animation)
            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.level2View.startAnimation(as2)
    }
}
