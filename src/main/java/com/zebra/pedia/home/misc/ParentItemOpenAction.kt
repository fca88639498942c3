/*
 * Routes to the item's jumpUrl; a null URL makes it do nothing.
 */
package com.zebra.pedia.home.misc

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.misc.data.ParentItem

class ParentItemOpenAction(private val parentItem: ParentItem) : () -> Unit {
    override fun invoke() {
        parentItem.jumpUrl?.let {
            ZebraActivityRouter.routeUrl(it)
        }
    }
}
