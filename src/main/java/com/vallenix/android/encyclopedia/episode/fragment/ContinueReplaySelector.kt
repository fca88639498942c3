/*
 * Selector that reads the trialFrom value from the course state's arguments, which may be null.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal object ContinueReplaySelector : (PediaCourseState) -> String? {
    override fun invoke(it: PediaCourseState) = it.courseArgs.trialFrom
}
