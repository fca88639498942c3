/*
 * Selector that returns the trial-end info from the launch arguments, or null when the arguments
 * carry none.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.data.TrialEndInfo
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

val PediaCourseFragmentNew.Companion.TrialEndInfoSelector: (PediaCourseState) -> TrialEndInfo?
    get() = { it.courseArgs.trialEndInfo }
