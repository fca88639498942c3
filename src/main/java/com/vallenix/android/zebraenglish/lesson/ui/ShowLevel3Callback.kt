/*
 * Animation callback that shows the third star of a SpeedReportStarLevelView and ignores the
 * animation it receives.
 */
package com.vallenix.android.zebraenglish.lesson.ui

import android.view.View
import android.view.animation.Animation

internal class ShowLevel3Callback(private val view: SpeedReportStarLevelView): (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        view.level3View.visibility = View.VISIBLE
    }
}
