/*
 * A function object that, when invoked, routes to the parent item's jump URL. It does nothing when
 * that URL is null.
 */
package com.zebra.pedia.home.hd.fragment

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.misc.data.ParentItem

private class OpenRealAction(
    private val parentItem: ParentItem
) : () -> Unit {
    override fun invoke() {
        parentItem.jumpUrl?.let {
            ZebraActivityRouter.routeUrl(it)
        }
    }
}
