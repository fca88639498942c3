/*
 * Handles the vip card's member button tap. It reports the member button event with the current
 * member state. It then routes logged-in users to the vip center's cardJumpUrl and starts login
 * for everyone else.
 */
package com.zebra.pedia.home.hd.fragment

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.biz.account.BizAccountServiceApi
import unnamed.Analytics

/**
 * vip卡片会员按钮点击
 */
internal class HDMiscFragmentVipCardMemberClick(
    private val fragment: HDMiscFragment
) : () -> Unit {
  override fun invoke() {
    // Uses the same event path and parameters as the jump tap, so analytics cannot tell the two
    // taps apart.
    Analytics.reportEvent(
        "/click/PersonalHomepage/Memberbutton",
        "memberstate" to fragment.homeMiscViewModel.miscUiState.vipCenter?.memberState,
        "ifparents" to 1
    )

    val cardJumpUrl = fragment.homeMiscViewModel.miscUiState.vipCenter?.cardJumpUrl
    if (fragment.isLoggedIn()) {
      // A null or blank cardJumpUrl makes a logged-in tap do nothing beyond the event.
      if (!cardJumpUrl.isNullOrBlank()) {
        ZebraActivityRouter.routeUrl(cardJumpUrl)
      }
    } else {
      // Logged-out users get the same login start as the jump tap, whatever cardJumpUrl holds.
      BizAccountServiceApi.authLoginHelper.startLogin(fragment.requireContext(), phase = 4)
    }
  }
}
