/*
 * Exposes two equivalent ways to read the course arguments out of a course state: a plain function
 * value and a singleton function object.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.encyclopedia.model.PediaCourseArgs

internal val courseArgsSelector: (PediaCourseState) -> PediaCourseArgs = {
    it.courseArgs
}

internal object CourseArgsSelector : (PediaCourseState) -> PediaCourseArgs {
    override fun invoke(it: PediaCourseState) = it.courseArgs
}
