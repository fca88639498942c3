/*
 * Logs each level it receives, then has the view's ripple manager show a ripple at that level
 * inside the ripple container.
 */
package com.vallenix.android.zebraenglish.record.ui

import unnamed.Logger

internal class ChineseLevelAnimationCallback(private val view: ChineseRecordButtonView) : (Int) -> Unit {

    override fun invoke(level: Int) {
        Logger.tag("chn_record_btn_view").log(" levelAnimationCallback: level is $level")
        view.rippleManager.showRipple(view.binding.rippleContainer, level)
    }
}
