/*
 * Resets the view model's state, then starts observing in the fragment's lifecycle scope.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.lifecycle.lifecycleScope

private fun PediaCatalogCardListFragment.initViewModel4() {
    viewModel.resetState()
    viewModel.startObserving(lifecycleScope)
}
