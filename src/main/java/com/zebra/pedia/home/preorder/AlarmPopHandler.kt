/*
 * Shows the pre-order notice dialog when passed true and records an exposure event first. It then
 * wires the dialog's close and go-to-settings callbacks to click events, each carrying the view
 * model's stat params.
 */
package com.zebra.pedia.home.preorder

import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import unnamed.Analytics

class AlarmPopHandler(private val fragment: HomePreOrderFragment) {
    suspend operator fun invoke(it: Boolean?) {
        // Both null and false skip the dialog and all tracking.
        if (it == true) {
            Analytics.track("/expose/LaunchNew/alarmPop", *fragment.viewModel.buildStatParams())
            EncyclopediaServiceApi.INSTANCE.preOrderNoticeDialog.apply {
                onClose = {
                    Analytics.track("/click/LaunchNew/alarmPop/close", *fragment.viewModel.buildStatParams())
                }
                gotoNotifySetting = {
                    Analytics.track("/click/LaunchNew/alarmPop/toopen", *fragment.viewModel.buildStatParams())
                }
            }.show(
                fragment.parentFragmentManager,
                fragment::class.java.simpleName
            )
        }
    }
}
