/*
 * State listener that asks the view model to load the slice named by the pack ID and slice index
 * in the arguments.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal class PediaCourseInit6Listener(private val fragment: PediaCourseFragmentNew) : (PediaCourseState) -> Unit {
    override fun invoke(it: PediaCourseState) {
        fragment.viewModel.loadSlice(it.courseArgs.packId, it.courseArgs.sliceIndex)
    }
}
