/*
 * Reports an exposure of a mall product with its name and the login state, which is read from the
 * fragment at report time.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.ProductMallItem
import unnamed.Analytics

class ProductExposeAction(
    private val fragment: HomeMiscFragment
) : Function1<ProductMallItem, Unit> {

    override fun invoke(item: ProductMallItem) {
        Analytics.reportEvent(
            "/expose/PersonalHomepage/derivative",
            "islogin" to (if (fragment.isLoggedIn()) 1 else 0),
            "spuname" to item.name
        )
    }
}
