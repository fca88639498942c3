/*
 * Shows the default text mode with a long multi-line label that can push the box past its minimum
 * size.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.Composable

@Composable
private fun TextZLoadingView() {
    ZLoadingView(
        text = "加载中加载中加载中\n正在跳转\n到微信"
    )
}
