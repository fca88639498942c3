/*
 * Composable wrapper that forwards its arguments unchanged to SubTitleTagView.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.Composable

@Composable
fun SubTitleTagViewRecompose(
    tag: String,
    subTitleTagShowType: Int?,
    ratio: Float
) {
    SubTitleTagView(tag = tag, subTitleTagShowType = subTitleTagShowType, ratio = ratio)
}
