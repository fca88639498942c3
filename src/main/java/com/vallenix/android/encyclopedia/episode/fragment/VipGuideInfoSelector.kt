/*
 * Exposes a selector that reads the VIP guide info from a course state, which may be null.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.pedia.course.data.VipGuideInfoVO

internal object VipGuideInfoSelector : (PediaCourseState) -> VipGuideInfoVO? {
    override fun invoke(state: PediaCourseState): VipGuideInfoVO? {
        return state.courseArgs.vipGuideInfo
    }
}
