/*
 * Handles a choice in the game duration sheet. It logs the click with settype 2, then on a real
 * choice saves the limit under a key separate from the content limit. It updates the screen state
 * and pushes the limit to the game service.
 */
package com.zebra.pedia.addicted

import com.vallenix.android.pedia.game.api.service.PediaGameServiceApi
import com.zebra.curry.resources.LangUtils
import unnamed.Analytics
import unnamed.R
import unnamed.StateViewModel

class GameSettingOptionClick(private val viewModel: StateViewModel) : (Boolean, Int) -> Unit {
    override fun invoke(cancel: Boolean, limit: Int) {
        Analytics.logEvent(
            "/click/DurationSetting/optionBtn",
            "settype" to 2,
            "optiontext" to if (cancel) {
                LangUtils.formatString(R.string.zebra_common_cancel)
            } else {
                AddictedControlRepo.getLimitText(limit)
            })
        if (!cancel) {
            AddictedControlRepo.useCase.putInt("currentGameLimitConfig", limit)
            viewModel.mutableState.gameUsageLimit = AddictedControlRepo.getCurrentGameLimit()
            // -1 is passed through as is rather than scaled, which would give -60000; other values
            // convert, so 30 minutes becomes 1,800,000 ms.
            if (limit == -1) {
                PediaGameServiceApi.INSTANCE.setGameLimit(-1L)
            } else {
                // minutes to milliseconds
                PediaGameServiceApi.INSTANCE.setGameLimit(limit.times(60_000L))
            }
        }
    }
}
