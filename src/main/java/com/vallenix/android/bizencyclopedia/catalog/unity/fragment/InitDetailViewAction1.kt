/*
 * Hides the loading view, then builds the switch-model and indicator views and refreshes the lock
 * view, in that order.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.fragment

internal class InitDetailViewAction1(
    private val fragment: PediaCatalogDetailFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.hideLoadingView()
        fragment.setupSwitchModelView()
        fragment.setupIndicatorView()
        fragment.updateModelLockView()
        // The 2D view is updated only once the 2D image flow holds a replayed value.
        if (fragment.viewModel.show2dImageFlow.replayCache.isNotEmpty()) {
            fragment.updateMode2dView()
        }
    }
}
