/*
 * Logs two analytics events tagged settype 2, then opens the given bottom sheet.
 */
package com.zebra.pedia.addicted

import androidx.compose.material.ModalBottomSheetState
import unnamed.Analytics

suspend fun showDurationSettingSheet(state: ModalBottomSheetState) {
    Analytics.track(
        "/click/DurationControl/setting",
        "settype" to 2,
    )
    Analytics.track(
        "/expose/DurationSetting/enter",
        "settype" to 2
    )
    // Tracking runs first, so both events are logged even if show() is cancelled.
    state.show()
}
