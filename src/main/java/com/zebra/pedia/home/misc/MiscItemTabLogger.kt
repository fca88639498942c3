/*
 * Reports a tab exposure for a misc item with its id, login state as 1 or 0, and a fixed duration
 * value.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.MiscItem
import unnamed.Analytics

class MiscItemTabLogger(
    private val fragment: HomeMiscFragment,
) : (MiscItem) -> Unit {

    override fun invoke(miscItem: MiscItem) {
        Analytics.reportEventWithDuration(
            "/expose/PersonalHomepage/tabControl",
            17425L,
            "islogin" to (if (fragment.isLoggedIn()) 1 else 0),
            "tabname" to miscItem.id,
            "ifparents" to 1,
        )
    }
}
