/*
 * Reads the optional keyFrom value from a course state's arguments, which may be null.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal val keyFromSelector: (PediaCourseState) -> String? = {
    it.courseArgs.keyFrom
}
