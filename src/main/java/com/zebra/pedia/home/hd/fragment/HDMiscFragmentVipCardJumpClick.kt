/*
 * Handles the vip card's jump tap. It reports the member button event with the current member
 * state. It then routes logged-in users to the vip center's jumpUrl and starts login for everyone
 * else.
 */
package com.zebra.pedia.home.hd.fragment

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.biz.account.BizAccountServiceApi
import unnamed.Analytics

/**
 * vip卡片跳转点击
 */
internal class HDMiscFragmentVipCardJumpClick(
    private val fragment: HDMiscFragment
) : () -> Unit {
  override fun invoke() {
    Analytics.reportEvent(
        "/click/PersonalHomepage/Memberbutton",
        "memberstate" to fragment.homeMiscViewModel.miscUiState.vipCenter?.memberState,
        "ifparents" to 1
    )

    // Reads miscUiState at tap time, so the URL reflects the latest state.
    val jumpUrl = fragment.homeMiscViewModel.miscUiState.vipCenter?.jumpUrl
    if (fragment.isLoggedIn()) {
      // A null or blank URL makes a logged-in tap do nothing beyond the event.
      if (!jumpUrl.isNullOrBlank()) {
        ZebraActivityRouter.routeUrl(jumpUrl)
      }
    } else {
      BizAccountServiceApi.authLoginHelper.startLogin(fragment.requireContext(), phase = 4)
    }
  }
}
