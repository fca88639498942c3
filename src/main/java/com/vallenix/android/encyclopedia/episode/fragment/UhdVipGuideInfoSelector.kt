/*
 * Selector that returns the UHD VIP guide info from the course arguments; the result may be null.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.zebra.pedia.course.data.VipGuideInfoVO

object UhdVipGuideInfoSelector : (PediaCourseState) -> VipGuideInfoVO? {
    override fun invoke(it: PediaCourseState) = it.courseArgs.uhdVipGuideInfo
}
