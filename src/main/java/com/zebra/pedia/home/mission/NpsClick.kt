/*
 * NPS click handler: reports a click with the view model's NPS pack id, then opens the item's NPS
 * url and title in a web page.
 */
package com.zebra.pedia.home.mission

import com.zebra.pedia.home.mission.data.UserNpsVo
import com.zebra.service.web.router.WebPageRouter

import unnamed.Analytics

class NpsClick(private val fragment: HomeLearnFragment) : (UserNpsVo?) -> Unit {
    override fun invoke(item: UserNpsVo?) {
        Analytics.reportEvent(
            "/click/MissionList/npsQuestion",
            "packageid" to fragment.viewModel.userNps.value.packId
        )
        // A null item, a null url or an empty url only reports the click, and no page opens.
        item?.npsUrl?.let { url ->
            if (url.isNotEmpty()) {
                WebPageRouter.startGeneralShareWebAppActivity(
                    fragment.activity,
                    item.npsUrl!!,
                    item.npsTitle
                )
            }
        }

    }
}
