/*
 * Task whose run shows the host's course renewal dialog for the already modified pop.
 */
package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.data.ActivityPop

internal class ResourceCacheRenewalTask(
    private val host: CoursePackDetailListActivity,
    private val modifiedPop: ActivityPop,
) {
    fun run() {
        host.showCourseRenewalDialog(modifiedPop)
    }
}
