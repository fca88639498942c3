package com.zebra.pedia.course

import unnamed.track

/**
 * Only tracks the cancel; no page or dialog state changes.
 */
class VipPopupCancelAction(private val activity: CoursePackDetailListActivity) : () -> Unit {
    override fun invoke() {
        track("/click/PedialistPage/vippopcancel",
            "packageid" to activity.viewModel.packId,
            "usertype" to activity.getVipStatus(),
        )
    }
}
