/*
 * Opens the item's renewal card URL as a web app page. A null renewalCard passes null to
 * loadWebAppPage.
 */
package com.zebra.pedia.home.preorder

import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO

class RenewalBarClickAction(
    private val f: HomePreOrderFragment
) : (UserPackPreOrderSaleVO) -> Unit {

    override fun invoke(userPackPreOrderSaleVO: UserPackPreOrderSaleVO) {
        f.loadWebAppPage(userPackPreOrderSaleVO.renewalCard?.url)
    }
}
