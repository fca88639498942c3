/*
 * Turns incoming user data into a request to show the award dialog, for student-facing award
 * results only. onUserData returns early for null data, for any type other than 11000, for data
 * that is not a WidgetEvent, and for widget keys that are not award results. Only event type 2 is
 * parsed. A parsed result is shown on the main dispatcher.
 */
package com.vallenix.zebra.live.module.large.award

import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData
import com.vallenix.zebra.live.engine.conan.widget.AwardResult
import com.vallenix.zebra.live.engine.conan.widget.WidgetEvent
import com.vallenix.zebra.live.engine.conan.widget.WidgetKeyUtils
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AwardPresenter :
    BaseP<AwardContract.IView>(), AwardContract.IPresenter, CornerStoneContract.IUserDataHandler {

    companion object {

        /**
         * 学生：奖励结果
         */
        private const val TYPE_AWARD_RESULT_FOR_STUDENT = 2

    }

    override fun getViewClass() = AwardContract.IView::class.java

    override fun onUserData(data: IUserData?) {
        if (data == null || data.type != 11000) return
        val widgetEvent = data as? WidgetEvent ?: return
        if (!WidgetKeyUtils.isWidgetAwardResult(widgetEvent.widgetKey)) return

        if (widgetEvent.widgetEventType == TYPE_AWARD_RESULT_FOR_STUDENT) {
            // If parse returns null, nothing is shown.
            AwardResult.parse(widgetEvent)?.also {
                // Main.immediate runs the view call inline when already on the main thread and
                // dispatches to it otherwise.
                launch(Dispatchers.Main.immediate) {
                    v.showAwardDialog(it)
                }
            }
        }
    }
}
