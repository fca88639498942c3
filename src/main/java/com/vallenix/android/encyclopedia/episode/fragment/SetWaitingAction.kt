/*
 * Callback that forwards a waiting flag to the fragment's view model through setWaiting.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class SetWaitingAction(private val fragment: PediaCourseFragmentNew) : (Boolean) -> Unit {
    override fun invoke(waiting: Boolean) {
        fragment.viewModel.setWaiting(waiting)
    }
}
