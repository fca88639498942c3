/*
 * View click listener that reruns the activity's refresh and passes PackDetailComeFrom.PEDIA_OTHER
 * as the request's source.
 */
package com.zebra.pedia.course

import android.view.View
import com.zebra.pedia.course.data.PackDetailComeFrom

class LoadingRefreshClick(private val activity: CoursePackDetailListActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.doRefresh(PackDetailComeFrom.PEDIA_OTHER)
    }
}
