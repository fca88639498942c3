/*
 * Draws a rounded text button whose colors, border width and text size come from a
 * ZButtonDecoration, with an optional icon beside the text. ZButtonWithDrawableRes turns a
 * resource id into an image slot and forwards every other argument unchanged to
 * ZButtonWithContent. ZButtonWithContent chooses the enabled or disabled colors and builds a
 * modifier chain of shadow, background, click handling and border. It then lays out icon, spacer
 * and text in a row centered in the button.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import unnamed.commonShadowWithDefaults
import unnamed.toSp

/**
 * A null drawableResId gives a null drawableContent, so no icon box or spacer is laid out even
 * though drawablePosition defaults to LEFT.
 */
@Composable
fun ZButtonWithDrawableRes(
    text: String,
    decoration: ZButtonDecoration,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    radius: Dp = 24.dp,
    @DrawableRes drawableResId: Int? = null,
    drawablePosition: ZPosition.Horizontal? = ZPosition.Horizontal.LEFT,
    drawablePadding: Dp = 4.dp,
    drawableSize: DpSize = DpSize(20.dp, 20.dp),
    onClick: () -> Unit = { },
) = ZButtonWithContent(
    text = text,
    decoration = decoration,
    modifier = modifier,
    enable = enable,
    radius = radius,
    drawableContent = if (drawableResId != null) {
        {
            // The image fills the drawableSize box that ZButtonWithContent wraps around it, 20 by
            // 20 dp by default, and it has no content description.
            Image(
                painter = painterResource(id = drawableResId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    } else null,
    drawablePosition = drawablePosition,
    drawablePadding = drawablePadding,
    drawableSize = drawableSize,
    onClick = onClick
)

/**
 * The drawable is shown only when drawablePosition is LEFT or RIGHT, so a null position hides it
 * even when content is given.
 */
@Composable
fun ZButtonWithContent(
    text: String,
    decoration: ZButtonDecoration,
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    radius: Dp = 24.dp,
    drawableContent: (@Composable BoxScope.() -> Unit)?,
    drawablePosition: ZPosition.Horizontal? = ZPosition.Horizontal.LEFT,
    drawablePadding: Dp = 4.dp,
    drawableSize: DpSize = DpSize(20.dp, 20.dp),
    onClick: () -> Unit = { },
) {
    // solidColor and disabledSolidColor are passed as a Brush to background, while the other color
    // fields are converted with toULong into Color values.
    val background = if (enable) decoration.buttonColors.solidColor else decoration.buttonColors.disabledSolidColor
    val borderColor = Color((if (enable) decoration.buttonColors.borderColor else decoration.buttonColors.disabledBorderColor).toULong())
    val textColor = Color((if (enable) decoration.buttonColors.textColor else decoration.buttonColors.disabledTextColor).toULong())
    // When the button is disabled the shadow overlay is transparent, so only the enabled state
    // gets the overlay tint from shadowColor.
    val overlayColor = if (enable) Color(decoration.buttonColors.shadowColor.toULong()) else Color.Transparent
    // It is remembered so that the same source survives recomposition and the ripple keeps its
    // pressed state between frames.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple is tinted with maskColor in both states, but with enable false the clickable
    // ignores taps.
    val indication = ripple(color = Color(decoration.buttonColors.maskColor.toULong()))
    // the caller's modifier is applied after the button's own decoration
    val buttonModifier = Modifier
        .commonShadowWithDefaults(RoundedCornerShape(radius), overlayColor = overlayColor)
        .background(brush = background, shape = RoundedCornerShape(radius))
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enable,
            onClick = onClick
        )
        .border(width = decoration.borderWidth.dp, color = borderColor, shape = RoundedCornerShape(radius))
        .then(modifier)
    // Box centers the row, so a fixed width such as 200 dp leaves equal space on either side of
    // the icon and text group.
    Box(modifier = buttonModifier, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier.wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With LEFT the order is icon box, spacer, then text; for example, the defaults give a
            // 20 dp icon and a 4 dp gap before the text starts.
            if (drawablePosition == ZPosition.Horizontal.LEFT && drawableContent != null) {
                Box(modifier = Modifier.size(drawableSize)) {
                    drawableContent()
                }
                Spacer(Modifier.width(drawablePadding))
            }
            // The font size is taken from textSizeDp as dp and converted with toSp.
            Text(
                text = text,
                modifier = Modifier.wrapContentSize(),
                color = textColor,
                fontSize = decoration.textSizeDp.dp.toSp(),
                textAlign = TextAlign.Center,
            )
            // This branch mirrors the LEFT one with the spacer placed first, so the
            // drawablePadding gap always sits between the text and the icon.
            if (drawablePosition == ZPosition.Horizontal.RIGHT && drawableContent != null) {
                Spacer(Modifier.width(drawablePadding))
                Box(modifier = Modifier.size(drawableSize)) {
                    drawableContent()
                }
            }
        }
    }
}
