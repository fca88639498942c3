/*
 * Shows a looping Lottie loading animation whose asset comes from the chosen style, sized 44 dp by
 * default.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zebra.android.ui.loading.LottieLoadingView
import com.airbnb.lottie.compose.LottieCompositionSpec

@Preview
@Composable
fun LottieLoadingView(modifier: Modifier = Modifier.size(44.dp), animStyle: LottieLoadingView.Style = LottieLoadingView.Style.COLORFUL) {
    // The composition is read from app assets and stays null until loaded, so nothing draws at
    // first.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(animStyle.assetName))

    // Int.MAX_VALUE iterations make Lottie repeat forever.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = Int.MAX_VALUE,
    )
}
