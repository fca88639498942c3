/*
 * Refreshes the pack detail once, as PEDIA_OTHER, the first time it runs, and the host flag blocks
 * repeats.
 */
package com.zebra.pedia.course

import com.zebra.pedia.course.data.PackDetailComeFrom

internal class ReturnFromTrialRefresh(
    private val host: CoursePackDetailListActivity,
) : () -> Unit {
    override fun invoke() {
        if (!host.hasReturnedFromTrial) {
            host.hasReturnedFromTrial = true
            host.doRefresh(PackDetailComeFrom.PEDIA_OTHER)
        }
    }
}
