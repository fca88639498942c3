/*
 * Cancel callback for the VIP tip dialog that only records the cancel click, with pack id and VIP
 * status.
 */
package com.zebra.pedia.course

import unnamed.Analytics

class VipPopupCancelAction(private val activity: CoursePackDetailListActivity) : () -> Unit {
    override fun invoke() {
        Analytics.track("/click/PedialistPage/vippopcancel",
            "packageid" to activity.viewModel.packId,
            "usertype" to activity.getVipStatus(),
        )
    }
}
