/*
 * Reads the optional trialFrom value from a course state's arguments.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal val trialFromLookup: (PediaCourseState) -> String? = {
    it.courseArgs.trialFrom
}
