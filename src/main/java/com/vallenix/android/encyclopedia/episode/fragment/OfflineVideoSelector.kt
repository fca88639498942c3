/*
 * Selector returning true only when offlineVideo is exactly true, so a null flag yields false.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal object OfflineVideoSelector : (PediaCourseState) -> Boolean {
    override fun invoke(it: PediaCourseState) = it.courseArgs.offlineVideo == true
}
