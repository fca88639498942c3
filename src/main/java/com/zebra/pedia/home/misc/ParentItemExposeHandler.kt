/*
 * Reports an exposure for a parent-center item, plus a separate my-download exposure carrying
 * whether its new-tag dot shows (1) or not (0).
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.ParentItem
import unnamed.Analytics

class ParentItemExposeHandler(private val fragment: HomeMiscFragment) : (ParentItem) -> Unit {
    override fun invoke(parentItem: ParentItem) {
        Analytics.reportEvent(
            "/expose/PersonalHomepage/tabControl",
            "islogin" to (if (fragment.isLoggedIn()) 1 else 0),
            "tabname" to parentItem.id,
            "ifparents" to 1,
        )
        if (parentItem.id == "my_download") {
            // A null newTag counts as no dot, giving 0.
            val hasNewTag = if (parentItem.newTag?.showNewTag == true) 1 else 0
            Analytics.reportEvent(
                "/expose/ParentCenter/mydownload",
                "hasdot" to hasNewTag,
            )
        }
    }
}
