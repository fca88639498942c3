/*
 * Supplies a selector function that returns the launch arguments stored in the given course state.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState
import com.vallenix.android.encyclopedia.model.PediaCourseArgs

val PediaCourseFragmentNew.Companion.CourseArgsSelector: (PediaCourseState) -> PediaCourseArgs
    get() = { it.courseArgs }
