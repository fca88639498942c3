/*
 * Selector for the recommend flag in the launch arguments; it is nullable, so callers must handle
 * a missing value.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

val PediaCourseFragmentNew.Companion.RecommendSelector: (PediaCourseState) -> Boolean?
    get() = { it.courseArgs.isRecommend }
