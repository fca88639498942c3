/*
 * Logs the setting click and the sheet-entry exposure, both with settype 1, then suspends until
 * the bottom sheet is shown.
 */
package com.zebra.pedia.addicted

import androidx.compose.material.ModalBottomSheetState
import unnamed.Analytics

class ShowSheetAction(private val state: ModalBottomSheetState) {
    suspend operator fun invoke() {
        Analytics.logEvent(
            "/click/DurationControl/setting",
            "settype" to 1,
        )
        Analytics.logEvent(
            "/expose/DurationSetting/enter",
            "settype" to 1,
        )
        state.show()
    }
}
