/*
 * Reports that a tool popup was entered: once the host activity is resumed, it sends the expose
 * event with pack id and pop type, then tells the view model.
 */
package com.zebra.pedia.course

import androidx.lifecycle.lifecycleScope
import com.zebra.pedia.course.data.EncyclopediaPopVo
import unnamed.Analytics

internal class PopEnterLaunch(
    private val host: CoursePackDetailListActivity,
    private val vo: EncyclopediaPopVo,
) : () -> Unit {
    override fun invoke() {
        host.activity.lifecycleScope.launchWhenResumed {
            Analytics.track(
                "/expose/toolPopup/enter",
                "packageid" to host.viewModel.packId,
                "tooltype" to vo.popType,
            )
            host.viewModel.reportPopEnter(vo)
        }
    }
}
