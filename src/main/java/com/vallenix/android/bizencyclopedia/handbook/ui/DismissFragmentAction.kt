/*
 * Sends a Unit event on the activity view model's UI events, then removes this fragment in a
 * transaction that is allowed to commit after the state is saved.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

internal fun PediaHandbookDetailFragment.dismissFragment() {
    activityViewModel.emitUI(activityViewModel.uiEvents, Unit)
    activity?.supportFragmentManager?.beginTransaction()?.apply {
        remove(this@dismissFragment)
    }?.commitAllowingStateLoss()
}
