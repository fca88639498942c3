/*
 * Handles a pre-order card click by card type. SUBSCRIBE reports a click event, then subscribes
 * the user or, if logged out, launches the login page. VIEW opens the sale URL.
 */
package com.zebra.pedia.home.preorder

import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.preorder.data.PreOrderCardType
import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO
import com.zebra.service.account.AccountServiceApi
import unnamed.Analytics

class PreOrderCardClickAction(
    private val f: HomePreOrderFragment
) : (UserPackPreOrderSaleVO, PreOrderCardType) -> Unit {

    override fun invoke(userPackPreOrderSaleVO: UserPackPreOrderSaleVO, preOrderType: PreOrderCardType) {
        when (preOrderType) {
            PreOrderCardType.SUBSCRIBE -> {
                // The view model's stat params come first, then the pack fields. The title is sent
                // as both packagename and resourcename.
                val params = arrayOf(
                    *f.viewModel.buildStatParams(),
                    "packageid" to userPackPreOrderSaleVO.packId,
                    "packagename" to userPackPreOrderSaleVO.title,
                    "type" to userPackPreOrderSaleVO.status,
                    "resourcetype" to userPackPreOrderSaleVO.resourceType,
                    "resourceId" to userPackPreOrderSaleVO.id,
                    "resourcename" to userPackPreOrderSaleVO.title,
                )
                Analytics.reportEvent("/click/LaunchNew/packageUpdate/reserve", *params)

                // The event has already been reported by this point, so it is logged whether or
                // not the user is logged in. Logged-out users get the auth page instead of a
                // subscription.
                if (!AccountServiceApi.userLogic.isLogin()) {
                    BizAccountServiceApi.authLoginHelper.launchAuthPage(f.requireContext(), 2)
                } else {
                    f.viewModel.subscribe(userPackPreOrderSaleVO)
                }
            }
            PreOrderCardType.VIEW -> {
                f.openSaleUrl(userPackPreOrderSaleVO)
            }
            else -> {}
        }
    }
}
