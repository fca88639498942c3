/*
 * Click handler for the ad spot. When the view model currently holds commerce data, it logs a
 * click with that data's material and resource ids, then routes to the clicked item's url.
 */
package com.zebra.pedia.home.mission

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.pedia.home.mission.data.CommerceData

import unnamed.Analytics

class AdSpotClick(private val fragment: HomeLearnFragment) : (CommerceData?) -> Unit {
    override fun invoke(item: CommerceData?) {
        var commerceData = fragment.viewModel.packUiState.value.commerceData
        commerceData?.let {
            Analytics.reportEvent(
                "/click/MissionList/AdSpots",
                "materialid" to commerceData!!.materialId, "resourceid" to commerceData!!.resourceId
            )
        }
        ZebraActivityRouter.routeUrl(item?.url ?: "")
    }
}
