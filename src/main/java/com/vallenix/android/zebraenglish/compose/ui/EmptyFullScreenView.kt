/*
 * Shows a full-screen empty or error state: a themed image, an optional message, an optional
 * button, and an optional back arrow in the top-left corner. Tapping the background calls
 * onViewClick. A large-screen flag picks the layout: large screens centre the content, while
 * regular screens anchor it to the bottom above a fixed-height button area. Most sizes and
 * defaults come from ComposeThemeManager's theme.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager
import unnamed.DrawableResIds2
import unnamed.StringResourceIds13
import unnamed.ViewUtils2
import unnamed.toSp

/**
 * Passing null or an empty string for emptyMessage or buttonText hides that element. On large
 * screens the defaults give a 54dp-tall button instead of 48dp, and a ZButtonDecoration built with
 * 20 and null in place of two of DEFAULT's values.
 */
@Composable
fun EmptyFullScreenView(
    emptyMessage: String? = stringResource(id = StringResourceIds13.zebra_common_load_failed_click_reload),
    messageTextColor: Color = Color(0x66000000),
    @DrawableRes
    imageResId: Int = ComposeThemeManager.getZebraUiTheme().emptyFullScreenViewTheme.image.drawableRes,
    buttonText: String? = stringResource(id = StringResourceIds13.zebra_common_reload),
    buttonDecoration: ZButtonDecoration = if (ComposeThemeManager.getTheme().isLargeScreen()) ZButtonDecoration(ZButtonDecoration.DEFAULT.buttonColors, 20, ZButtonDecoration.DEFAULT.borderWidth, null)
    else ZButtonDecoration.DEFAULT,
    buttonModifier: Modifier = Modifier
        .height(
            if (ComposeThemeManager.getTheme().isLargeScreen()) 54.dp
            else 48.dp
        )
        .width(ComposeThemeManager.getZebraUiTheme().emptyFullScreenViewTheme.settings.widthDp.dp),
    showBackButton: Boolean = false,
    onButtonClick: () -> Unit = {},
    onViewClick: () -> Unit = {},
    onBackButtonClick: () -> Unit = {}
) {
    // Inspection mode (previews) always uses the regular layout
    val isLargeScreen = if (LocalInspectionMode.current) {
        false
    } else {
        // Without keys, remember keeps the first result for as long as this call stays in
        // composition, so a later theme change does not switch the layout.
        remember {
            ComposeThemeManager.getTheme().isLargeScreen()
        }
    }

    // Taps on the background that no child consumes go to onViewClick, without a ripple.
    Box(modifier = Modifier
        .fillMaxSize()
        .noRippleClickable(onClick = onViewClick)) {
        // With BottomCenter, the image and message sit directly above the button area, so the
        // content's distance from the bottom edge is set by that area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(if (isLargeScreen) Alignment.Center else Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = "",
                modifier = Modifier.size(ComposeThemeManager.getZebraUiTheme().emptyFullScreenViewTheme.image.sizeDp.dp)
            )
            // The spacer is added only together with the text, so a missing message leaves no
            // empty gap under the image.
            if (!emptyMessage.isNullOrEmpty()) {
                Spacer(Modifier.height(if (isLargeScreen) 12.dp else 8.dp))
                Text(
                    text = emptyMessage,
                    color = messageTextColor,
                    fontSize = 16.dp.toSp(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 40.dp)
                )
            }
            // On regular screens the button area takes 45% of the screen height
            Column(
                modifier = if (isLargeScreen) Modifier.wrapContentHeight()
                    else Modifier.height((ViewUtils2.pxToDp(LocalContext.current.resources.displayMetrics.heightPixels) * 0.45).dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 45% area keeps its height even when there is no button, so the image stays
                // lifted. For example, on an 800dp-tall screen the area is 360dp. On large screens
                // the area wraps to its content and is empty when there is no button.
                if (buttonText?.isNotEmpty() == true) {
                    // The box height comes from buttonModifier, 54dp or 48dp by default.
                    val buttonHeight = remember {
                        if (isLargeScreen) 27.dp else 24.dp
                    }
                    // Gap above the button comes from the theme's marginTopDp; its widthDp sets
                    // the default button width.
                    Spacer(Modifier.height(ComposeThemeManager.getZebraUiTheme().emptyFullScreenViewTheme.settings.marginTopDp.dp))
                    // The button's size comes only from buttonModifier. A caller who passes their
                    // own modifier loses the theme width and the 54dp or 48dp height.
                    ZButtonWithDrawableRes(
                        text = buttonText,
                        decoration = buttonDecoration,
                        modifier = buttonModifier,
                        onClick = onButtonClick
                    )
                }
            }
        }
        // The arrow is drawn after the Column, so in the Box it sits on top of the content. It is
        // a 24dp icon, inset 16dp from the top and start edges, at 60% opacity.
        if (showBackButton) {
            Image(painter = painterResource(id = DrawableResIds2.ic_all_left_line),
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp)
                    .size(24.dp)
                    .align(Alignment.TopStart)
                    .alpha(0.6f)
                    .noRippleClickable(onClick = onBackButtonClick),
                contentDescription = "")
        }
    }
}

/**
 * The view draws no background of its own, so the preview adds white behind it.
 */
@Composable
private fun EmptyFullScreenViewPreview() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.White)) {
        // In inspection mode the regular layout is used. However, the default image and decoration
        // still read ComposeThemeManager.
        EmptyFullScreenView(emptyMessage = "Empty Page",
            buttonText = "Reload",
            showBackButton = true
        )
    }
}
