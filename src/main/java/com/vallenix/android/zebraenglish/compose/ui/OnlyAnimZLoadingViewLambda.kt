/*
 * GLOBAL_WHITE shows only the animation: a fixed 88dp box with a 44dp logo and no label.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.Composable
import com.zebra.android.ui.loading.bean.ZLoadingViewMode

@Composable
private fun OnlyAnimZLoadingView() {
    ZLoadingView(
        mode = ZLoadingViewMode.GLOBAL_WHITE
    )
}
