package com.zebra.pedia.addicted

import com.vallenix.android.pedia.game.api.service.PediaGameServiceApi
import com.zebra.curry.resources.LangUtils
import unnamed.Analytics
import unnamed.R
import unnamed.StateViewModel

class GameSettingOptionClick(private val viewModel: StateViewModel) : (Boolean, Int) -> Unit {
    override fun invoke(cancel: Boolean, limit: Int) {
        // settype 2 marks the game setting, unlike the content setting's 1.
        Analytics.logEvent(
            "/click/DurationSetting/optionBtn",
            "settype" to 2,
            "optiontext" to if (cancel) {
                LangUtils.formatString(R.string.zebra_common_cancel)
            } else {
                AddictedControlRepo.formatLimit(limit)
            })
        if (!cancel) {
            AddictedControlRepo.getUseCase().putInt("currentGameLimitConfig", limit)
            viewModel.mutableState.gameLimit.value = AddictedControlRepo.getCurrentGameLimit()
            // -1 is passed through unchanged rather than scaled, since -1 × 60000 would give
            // -60000.
            if (limit == -1) {
                PediaGameServiceApi.setGameLimit(-1L)
            } else {
                // minutes to milliseconds
                PediaGameServiceApi.setGameLimit(limit.times(60_000L))
            }
        }
    }
}
