/*
 * Selector that reads the next course name from the launch arguments; it is null when none is set.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

val PediaCourseFragmentNew.Companion.NextCourseNameSelector: (PediaCourseState) -> String?
    get() = { it.courseArgs.nextCourseName }
