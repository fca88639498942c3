/*
 * Shows or hides the loading group and its animation as the view model's buffering state changes.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

suspend fun PediaCatalogDetailVideoActivity.observeBuffering() {
    viewModel.isBuffering.collectLatest { isBuffering ->
        if (!isBuffering) {
            binding.loadingLottieView.pauseAnimation()
            binding.groupLoading.gone()
        } else {
            // collectLatest cancels this wait if false arrives within 300 ms, so brief buffering
            // never shows the loader.
            delay(300)
            binding.groupLoading.visible()
            binding.loadingLottieView.playAnimation()
        }
    }
}
