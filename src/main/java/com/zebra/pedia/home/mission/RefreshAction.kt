/*
 * Refresh callback that only delegates to the fragment's view model refresh.
 */
package com.zebra.pedia.home.mission

class RefreshAction(private val fragment: HomeLearnFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }
}
