/*
 * Reports the member-button click, then routes a logged-in user to the VIP center's jumpUrl or
 * sends a logged-out user to the login page.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.biz.account.BizAccountServiceApi
import unnamed.Analytics

class MemberJumpClickAction(private val fragment: HomeMiscFragment) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent(
            "/click/PersonalHomepage/Memberbutton",
            "memberstate" to fragment.miscViewModel.miscUiState.vipCenter?.memberState,
            "ifparents" to 1,
        )
        // Read before the login check; a null vipCenter yields a null URL, so routing is skipped.
        val url = fragment.miscViewModel.miscUiState.vipCenter?.jumpUrl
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
