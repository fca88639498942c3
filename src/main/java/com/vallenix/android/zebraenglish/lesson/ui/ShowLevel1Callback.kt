/*
 * Animation callback that shows the first star of a SpeedReportStarLevelView and ignores the
 * animation it receives.
 */
package com.vallenix.android.zebraenglish.lesson.ui

import android.view.View
import android.view.animation.Animation

internal class ShowLevel1Callback(private val view: SpeedReportStarLevelView): (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        view.level1View.visibility = View.VISIBLE
    }
}
