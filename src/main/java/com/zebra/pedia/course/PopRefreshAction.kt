/*
 * Refresh callback that reloads the activity's data, passing PackDetailComeFrom.PEDIA_OTHER as the
 * source of the refresh.
 */
package com.zebra.pedia.course

import com.zebra.pedia.course.data.PackDetailComeFrom

class PopRefreshAction(private val activity: CoursePackDetailListActivity) : () -> Unit {
    override fun invoke() {
        activity.doRefresh(PackDetailComeFrom.PEDIA_OTHER)
    }
}
