/*
 * Handles the product mall's see-more tap by reporting a click event with the login state and then
 * opening the mall's see-more URL.
 */
package com.zebra.pedia.home.hd.fragment

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import unnamed.Analytics

/**
 * 查看更多
 */
internal class HDMiscFragmentProductMallMoreClick(
    private val fragment: HDMiscFragment
) : () -> Unit {
  override fun invoke() {
    val isLogin = fragment.isLoggedIn()
    Analytics.reportEvent("/click/PersonalHomepage/more", "islogin" to if (isLogin) 1 else 0)
    
    // Reads the flow's current value at tap time.
    val miscInfo = fragment.homeMiscViewModel.miscItemUseCase.miscInfoFlow.value
    // A null productMall or URL means no navigation.
    miscInfo.productMall?.seeMoreJumpUrl?.let { url -> ZebraActivityRouter.routeUrl(url) }
  }
}
