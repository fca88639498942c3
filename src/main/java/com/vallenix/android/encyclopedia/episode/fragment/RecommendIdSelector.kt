/*
 * Reads the recommend id from a course state's arguments, which may be null.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

class RecommendIdSelector : Function1<PediaCourseState, String?> {
    override fun invoke(it: PediaCourseState) = it.courseArgs.recommendId
}
