/*
 * Function object that reads the course page from a course state; it returns null when the state
 * has none.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

private object PediaCourseFragmentNewCoursePage : (PediaCourseState) -> PediaCoursePage? {

    override fun invoke(state: PediaCourseState): PediaCoursePage? {
        return state.coursePage
    }
}
