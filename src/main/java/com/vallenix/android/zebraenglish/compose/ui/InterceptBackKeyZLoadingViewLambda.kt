/*
 * Shows the text loader and blocks the system back press while it is on screen.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.Composable

@Composable
private fun InterceptBackKeyZLoadingView() {
    ZLoadingView(
        text = "加载中\n正在跳转\n到微信",
        interceptBackKey = true,
    )
}
