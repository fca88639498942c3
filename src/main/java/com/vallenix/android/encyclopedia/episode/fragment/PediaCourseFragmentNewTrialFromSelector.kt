/*
 * Selector that returns the trial source string from the launch arguments; it may be null.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

val PediaCourseFragmentNew.Companion.TrialFromSelector: (PediaCourseState) -> String?
    get() = { it.courseArgs.trialFrom }
