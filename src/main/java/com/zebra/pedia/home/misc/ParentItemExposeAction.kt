/*
 * Reports growth-entry exposure. hasnew is 1 only if the item's new marker shows, so a null item
 * reports 0.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.ParentItem
import unnamed.Analytics

object ParentItemExposeAction : Function1<ParentItem?, Unit> {

    override fun invoke(item: ParentItem?) {
        Analytics.reportEvent(
            "/expose/GrowthEntry/enter",
            "hasnew" to (if (item?.newTag?.showNewTag == true) 1 else 0)
        )
    }
}
