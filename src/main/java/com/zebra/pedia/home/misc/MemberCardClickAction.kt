/*
 * On click, reports the member-button event with the current member state, then routes a logged-in
 * user to the VIP card URL or opens the login page otherwise.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.biz.account.BizAccountServiceApi
import unnamed.Analytics

class MemberCardClickAction(private val fragment: HomeMiscFragment) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent(
            "/click/PersonalHomepage/Memberbutton",
            "memberstate" to fragment.miscViewModel.miscUiState.vipCenter?.memberState,
            "ifparents" to 1,
        )
        val url = fragment.miscViewModel.miscUiState.vipCenter?.cardJumpUrl
        // A missing or blank URL makes a logged-in click do nothing beyond the analytics event.
        if (fragment.isLoggedIn()) {
            if (!url.isNullOrBlank()) {
                ZebraActivityRouter.routeUrl(url)
            }
        } else {
            BizAccountServiceApi.authLoginHelper
                .launchAuthPage(fragment.requireContext(), 4)
        }
    }
}
