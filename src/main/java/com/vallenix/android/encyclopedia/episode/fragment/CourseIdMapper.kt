/*
 * Maps a course state to the course id held in its course arguments.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal val CourseIdMapper: (PediaCourseState) -> Long
    get() = {
        it.courseArgs.courseId
    }
