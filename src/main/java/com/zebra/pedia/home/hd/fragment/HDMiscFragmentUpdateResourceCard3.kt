package com.zebra.pedia.home.hd.fragment

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.misc.data.MiscResourceItem
import unnamed.Analytics

/**
 * Click on a middle resource card: logs the click and opens the card's url.
 */
internal class HDMiscFragmentUpdateResourceCard3(
    private val item: MiscResourceItem,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        // Position is logged one-based: the card at index 0 is reported as position 1.
        Analytics.reportEvent(
            "/click/PersonalHomepage/middlecard",
            "jumpurl" to item.url,
            "position" to position + 1,
            "ifparents" to 1
        )
        // Routing runs after logging, so the click is recorded even before navigation starts.
        ZebraActivityRouter.routeUrl(item.url)
    }
}
