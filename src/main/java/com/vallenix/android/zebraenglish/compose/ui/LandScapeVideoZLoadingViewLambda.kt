/*
 * Shows video mode in landscape, so it gets the 88dp box and 44dp logo rather than the compact
 * portrait sizes.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.Composable
import com.zebra.android.ui.loading.bean.ZLoadingViewMode

@Composable
private fun LandScapeVideoZLoadingView() {
    ZLoadingView(
        mode = ZLoadingViewMode.VIDEO,
        isLandScape = true,
    )
}
