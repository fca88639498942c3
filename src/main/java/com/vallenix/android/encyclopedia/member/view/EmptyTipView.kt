/*
 * Draws a full-screen placeholder for empty or failed content: an image, with an optional message
 * below it, centered in the available space. The image size and drawable default to the Zebra
 * theme's empty-screen values, and the message defaults to a load-failed, tap-to-reload string.
 */
package com.vallenix.android.encyclopedia.member.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import unnamed.StringResourceIds
import unnamed.toSp

/**
 * paddingBottom and imageSize are plain ints that are converted to dp; a null or empty message
 * shows the image alone.
 */
@Composable
fun EmptyTipView(
    emptyMessage: String? = stringResource(StringResourceIds.zebra_common_load_failed_click_reload),
    messageTextColor: Color = Color(0x66000000),
    paddingBottom: Int = 120,
    imageSize: Int = ComposeThemeManager.getZebraUiTheme().emptyFullScreenViewTheme.image.sizeDp,
    @DrawableRes imageResId: Int = ComposeThemeManager.getZebraUiTheme().emptyFullScreenViewTheme.image.drawableRes
) {
    // Filling the whole space makes the column's centering relative to the entire available area.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = paddingBottom.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = "",
                modifier = Modifier.size(imageSize.dp),
            )

            // The spacer is added only together with the text, so an image shown alone gets no
            // extra gap below it.
            if (!emptyMessage.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                ZebraText(
                    text = emptyMessage,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 40.dp),
                    color = messageTextColor,
                    fontSize = 16.dp.toSp(),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
