/*
 * Callback for the quality tip dialog: logs the click, clears the activity's qualityTipShowing
 * flag, and on confirmation posts a click on the touched view.
 */
package com.vallenix.android.encyclopedia.unity

import android.view.View
import unnamed.Analytics

class QualityTipResultListener(
    private val activity: PediaCourseUnitySettingActivity,
    private val touchedView: View
) : (Boolean) -> Unit {
    override fun invoke(confirmStart: Boolean) {
        Analytics.logEvent("/click/InclassInteraction/noticepop")
        activity.qualityTipShowing = false
        if (confirmStart) {
            touchedView.post {
                touchedView.performClick()
            }
        }
    }

}
