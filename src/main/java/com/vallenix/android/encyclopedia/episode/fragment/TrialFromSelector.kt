/*
 * Selector that returns the nullable trialFrom value held in a course state's arguments.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal val trialFromSelector: (PediaCourseState) -> String? = {
    it.courseArgs.trialFrom
}
