/*
 * Draws a rounded loading box with a Lottie spinner and, in text mode only, a centred label under
 * it. The mode and orientation first set the corner radius, box size and logo size. The background
 * modifier then uses these values, with either a fixed size or only a minimum size.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zebra.android.ui.loading.LottieLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode

import unnamed.ColorResourceIds2

@Composable
fun ZLoadingView(
    modifier: Modifier = Modifier,
    mode: ZLoadingViewMode = ZLoadingViewMode.GLOBAL_WHITE_TEXT,
    isLandScape: Boolean = false,
    backgroundColor: Color = colorResource(id = ColorResourceIds2.z_loading_bg_1),
    text: String = "",
    interceptBackKey: Boolean = false,
) {
    // Only portrait video gets the compact look, with 8dp corners and a 44dp box. Every other case
    // uses 12dp and 88dp.
    val radius = if (mode == ZLoadingViewMode.VIDEO && !isLandScape) 8.dp else 12.dp
    val backgroundWidth = if (mode == ZLoadingViewMode.VIDEO && !isLandScape) 44.dp else 88.dp
    // Portrait video uses a 22dp logo. In other cases the mode alone sets the size, so landscape
    // video matches GLOBAL_WHITE at 44dp.
    val logoWidth = if (mode == ZLoadingViewMode.VIDEO && !isLandScape) {
        22.dp
    } else {
        when (mode) {
            ZLoadingViewMode.GLOBAL_WHITE -> 44.dp
            ZLoadingViewMode.GLOBAL_WHITE_TEXT -> 28.dp
            ZLoadingViewMode.VIDEO -> 44.dp
        }
    }

    // The empty BackHandler takes the back press while this view is composed.
    if (interceptBackKey) {
        BackHandler {}
    }

    val columnModifier = modifier
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(CornerSize(radius))
        )
        .padding(horizontal = 20.dp, vertical = 16.dp)
    // The sized modifier is built here and passed to the column.
    val sizedModifier = if (mode == ZLoadingViewMode.GLOBAL_WHITE_TEXT) {
        // Size follows padding, so it limits the content area. Text mode sets only a minimum, so a
        // long label can make the box bigger.
        columnModifier.defaultMinSize(
            minWidth = backgroundWidth,
            minHeight = backgroundWidth
        )
    } else {
        // Here the content is exactly that size, and the box adds the padding. For example, 44dp
        // becomes an 84 by 76dp box.
        columnModifier.size(backgroundWidth)
    }

    Column(
        modifier = sizedModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LottieLoadingView(
            modifier = Modifier.size(logoWidth),
            animStyle = LottieLoadingView.Style.WHITE,
        )
        // Other modes ignore text.
        if (mode == ZLoadingViewMode.GLOBAL_WHITE_TEXT) {
            Spacer(modifier = Modifier.size(8.dp))
            ZebraText(
                text = text,
                color = colorResource(ColorResourceIds2.z_loading_1),
                textAlign = TextAlign.Center,
            )
        }
    }
}
