/*
 * Open callback for the VIP tip dialog: it tracks the click, then loads the popup URL with the
 * activity's appended params onto the web app stack.
 */
package com.zebra.pedia.course

import com.zebra.pedia.course.data.OfflineVideoInfo
import unnamed.Analytics

class VipPopupOpenAction(private val activity: CoursePackDetailListActivity, private val offlineVideoInfo: OfflineVideoInfo?) : () -> Unit {
    override fun invoke() {
        Analytics.track("/click/PedialistPage/vippopopen",
            "packageid" to activity.viewModel.packId,
            "usertype" to activity.getVipStatus(),
        )
        // Skips loading when the first stacked web app already has this URL; with an empty stack
        // and a null popupJumpUrl both sides are null, so nothing loads.
        if (activity.webAppStack.fragmentList.getOrNull(0)?.url != offlineVideoInfo?.popupJumpUrl) {
            activity.webAppStack.loadWebApp(offlineVideoInfo?.popupJumpUrl?.let { with(activity) { it.appendHdParams() } })
        }
    }
}
