package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.encyclopedia.model.PediaCourseArgs

/**
 * Reads the current course args out of the view-model state.
 */
internal object CourseArgsSelector : (PediaCourseState) -> PediaCourseArgs {
    override fun invoke(it: PediaCourseState) = it.courseArgs
}
