/*
 * Maps a course state to its course arguments' canSwitchEnglish flag, which may be null.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal val CanSwitchEnglishMapper: (PediaCourseState) -> Boolean?
    get() = {
        it.courseArgs.canSwitchEnglish
    }
