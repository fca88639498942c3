/*
 * Supplies a selector that reads the guide-video flag from the course state's launch arguments.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

val PediaCourseFragmentNew.Companion.IsGuideVideoSelector: (PediaCourseState) -> Boolean
    get() = { it.courseArgs.isGuideVideo }
