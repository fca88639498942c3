/*
 * Once resumed, shows the card's downGradImageUrl as a 2D model, then hides loading.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.lifecycle.lifecycleScope

fun PediaHandbookDetailFragment.launchPedia3DDownGradImage() {
    lifecycleScope.launchWhenResumed {
        card?.downGradImageUrl?.let { show2DModel(it) }
        hideLoading()
    }
}
