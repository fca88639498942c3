/*
 * Click callback for the VIP reminder row: tracks the due-continue click with pack id and reminder
 * day count, then calls the holder's onClick.
 */
package com.zebra.pedia.course

import unnamed.Analytics

internal class VipReminderClickAction(
    private val host: CoursePackDetailListActivity.VipReminderHolder,
    private val remindDayNum: Long,
) : () -> Unit {
    override fun invoke() {
        Analytics.track(
            "/click/PedialistPage/duecontinue",
            "packageid" to host.packId,
            "dueday" to remindDayNum,
        )
        host.onClick()
    }
}
