/*
 * Animation callback that shows the second star of a SpeedReportStarLevelView and ignores the
 * animation it receives.
 */
package com.vallenix.android.zebraenglish.lesson.ui

import android.view.View
import android.view.animation.Animation

internal class ShowLevel2Callback(private val view: SpeedReportStarLevelView): (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        view.level2View.visibility = View.VISIBLE
    }
}
