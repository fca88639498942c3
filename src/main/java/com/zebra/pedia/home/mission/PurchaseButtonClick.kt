/*
 * Purchase click handler: it logs an analytics event, then routes to the pack state's jump URL.
 */
package com.zebra.pedia.home.mission

import androidx.compose.runtime.State
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import unnamed.Analytics

class PurchaseButtonClick(
    private val noPackDataState: State<PackUiState>
) : () -> Unit {
    override fun invoke() {
        // log
        Analytics.reportEventWithDuration(
            "/click/MissionList/purchaseButton",
            17401L
        )
        // jump
        ZebraActivityRouter.routeUrl(
            PackListContent.readPackState(noPackDataState).noPackData?.noPackJumpUrl ?: ""
        )
    }
}
