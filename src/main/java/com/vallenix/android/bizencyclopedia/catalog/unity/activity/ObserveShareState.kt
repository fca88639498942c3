/*
 * Shows the progress overlay while the share state's show flag is true and hides it three seconds
 * after the flag clears.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

private suspend fun PediaCatalogDetailVideoActivity.observeShareState() {
    viewModel.shareState
        .map { it.show }
        .distinctUntilChanged()
        .collectLatest { show ->
            if (show) {
                binding.layoutProgress.visible()
            } else {
                // collectLatest cancels this delay if show turns true again, so a stale hide never
                // runs.
                delay(3000)
                binding.layoutProgress.gone()
            }
        }
}
