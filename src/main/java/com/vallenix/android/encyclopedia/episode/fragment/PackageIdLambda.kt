/*
 * Reads the pack id from the state's course arguments, holding no state of its own.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal object PackageIdLambda : (PediaCourseState) -> Long {
    override fun invoke(state: PediaCourseState): Long {
        return state.courseArgs.packId
    }
}
