/*
 * Handles a choice in the content duration sheet. It logs the click with settype 1, labelled with
 * the cancel text or the limit text. On a real choice it stores the limit and copies the
 * repository's current limit into the screen state.
 */
package com.zebra.pedia.addicted

import com.zebra.curry.resources.LangUtils
import unnamed.Analytics
import unnamed.R
import unnamed.StateViewModel

class ContentSettingOptionClick(private val viewModel: StateViewModel) : (Boolean, Int) -> Unit {
    override fun invoke(cancel: Boolean, limit: Int) {
        Analytics.logEvent(
            "/click/DurationSetting/optionBtn",
            "settype" to 1,
            "optiontext" to if (cancel) {
                LangUtils.formatString(R.string.zebra_common_cancel)
            } else {
                AddictedControlRepo.getLimitText(limit)
            },
        )

        // On cancel nothing is stored, so the -1 that the cancel path sends never reaches the
        // config.
        if (!cancel) {
            AddictedControlRepo.useCase.putInt("currentLimitConfig", limit)
            viewModel.mutableState.usageLimit = AddictedControlRepo.currentLimit
        }
    }
}
