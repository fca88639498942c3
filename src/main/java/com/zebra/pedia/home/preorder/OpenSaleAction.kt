/*
 * A single-argument callable that forwards a pre-order sale item to the fragment's openSaleUrl.
 */
package com.zebra.pedia.home.preorder

import com.zebra.pedia.home.preorder.data.UserPackPreOrderSaleVO

class OpenSaleAction(
    private val f: HomePreOrderFragment
) : (UserPackPreOrderSaleVO) -> Unit {
    override fun invoke(userPackPreOrderSaleVO: UserPackPreOrderSaleVO) {
        f.openSaleUrl(userPackPreOrderSaleVO)
    }
}
