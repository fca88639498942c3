/*
 * Pushes the 3D container back, shows the downGradImageUrl 2D model instead, then hides loading.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import unnamed.moveToBack

fun PediaHandbookDetailFragment.sendPedia3DToBack() {
    cocosContainer?.moveToBack()
    card?.downGradImageUrl?.let {
        show2DModel(it)
    }

    hideLoading()
}
