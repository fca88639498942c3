/*
 * Click handler for the resource card with id "leftResource": it reports a middle-card click event
 * with position 1, then passes a MiscItem built from firstItem to the caller's onClickItem.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.MiscItem
import com.zebra.pedia.home.misc.data.MiscResourceItem
import unnamed.Analytics

internal class FirstResourceClickAction(
    private val firstItem: MiscResourceItem?,
    private val onClickItem: (MiscItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent(
            "/click/PersonalHomepage/middlecard",
            "jumpurl" to firstItem?.url,
            "position" to 1,
            "ifparents" to 1,
        )
        onClickItem(
            MiscItem(
                id = "leftResource",
                url = firstItem?.url,
                needLogin = firstItem?.needLogin == true,
                needChildLock = firstItem?.needChildLock == true,
            )
        )
    }
}
