/*
 * A no-argument callable that asks the fragment's view model to refresh.
 */
package com.zebra.pedia.home.preorder

class EmptyViewRefreshAction(
    private val f: HomePreOrderFragment
) : () -> Unit {
    override fun invoke() {
        f.viewModel.refresh()
    }
}
