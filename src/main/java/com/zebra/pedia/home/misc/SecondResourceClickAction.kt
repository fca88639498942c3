/*
 * Click handler for the resource card with id "rightResource": it reports a middle-card click
 * event with position 2, then passes a MiscItem built from secondItem to the caller's onClickItem.
 */
package com.zebra.pedia.home.misc

import com.zebra.pedia.home.misc.data.MiscItem
import com.zebra.pedia.home.misc.data.MiscResourceItem
import unnamed.Analytics

internal class SecondResourceClickAction(
    private val secondItem: MiscResourceItem?,
    private val onClickItem: (MiscItem) -> Unit,
) : () -> Unit {
    override fun invoke() {
        Analytics.reportEvent(
            "/click/PersonalHomepage/middlecard",
            "jumpurl" to secondItem?.url,
            "position" to 2,
            "ifparents" to 1,
        )
        onClickItem(
            MiscItem(
                id = "rightResource",
                url = secondItem?.url,
                needLogin = secondItem?.needLogin == true,
                needChildLock = secondItem?.needChildLock == true,
            )
        )
    }
}
