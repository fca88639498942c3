/*
 * Selector that reads from course state whether the course arguments support English.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

object SupportEnglishSelector : (PediaCourseState) -> Boolean {
    override fun invoke(it: PediaCourseState) = it.courseArgs.supportEnglish
}
