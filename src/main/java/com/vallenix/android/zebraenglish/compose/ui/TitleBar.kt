/*
 * Builds Compose title bars with a left slot, a right slot and a centred title. BasicTitleBar
 * stacks all three in one full-width Box of fixed height. Each slot and the title gets its own
 * noRippleClickable handler. TitleBar fills the two slots with optional drawable images and passes
 * every other argument through unchanged. By default the height is read once through remember from
 * the navibar_height dimension, converted from px to dp. The default left icon comes from the
 * current ComposeThemeManager theme.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.vallenix.android.zebraenglish.compose.ui.theme.ComposeThemeManager

import unnamed.AppUtils2
import unnamed.ColorResourceIds2
import unnamed.DimenResIds
import unnamed.DrawableResIds2
import unnamed.DensityUtils
import unnamed.toSp

/**
 * 提供一个自定义左右对称的 title bar
 */
@Composable
fun BasicTitleBar(title: String? = null,
                  textStyle : TextStyle = TextStyle(color = Color.Black, fontSize = 18.dp.toSp()),
                  height: Dp = remember { DensityUtils.pxToDp((AppUtils2.getAppContext().resources.getDimension(DimenResIds.navibar_height)).toInt()).dp },
                  leftContent: @Composable BoxScope.() -> Unit = {},
                  rightContent: @Composable BoxScope.() -> Unit = {},
                  backgroundColor: Color = colorResource(id = ColorResourceIds2.bg_211),
                  contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                  onLeftContentClick: () -> Unit = {},
                  onRightContentClick: () -> Unit = {},
                  onTitleClick: () ->Unit = {}) {
    // The background is applied before the padding, so it covers the whole bar, padding included.
    // Children of a Box are drawn in order, so the title is drawn last and sits on top of either
    // slot if they overlap. Its width is capped at 160dp and it is limited to one line with an
    // ellipsis. Because it is centred on its own, it stays in the middle however wide the side
    // slots are.
    Box(modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(backgroundColor)
            .padding(contentPadding)) {
        // left content
        Box(modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterStart)
                .noRippleClickable(onClick = onLeftContentClick)) {
            // The slot Box only wraps its content, so the clickable area is exactly the content's
            // size. With the default empty lambda the box measures zero and the click handler
            // cannot be reached.
            leftContent()
        }

        // right content
        Box(modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterEnd)
                .noRippleClickable(onClick = onRightContentClick)) {
            // This slot mirrors the left one but is aligned to the end edge. Its clickable area
            // likewise shrinks to nothing when rightContent draws nothing.
            rightContent()
        }

        // text
        ZebraText(text = title ?: "",
                modifier = Modifier
                        .wrapContentHeight()
                        .widthIn(min = 0.dp, max = 160.dp)
                        .align(Alignment.Center)
                        .noRippleClickable { onTitleClick() },
                1,
                style = textStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center)
    }
}

/**
 * 带有图标的TitleBar
 */
@Composable
fun TitleBar(title: String? = null,
             textStyle : TextStyle = TextStyle(color = Color.Black, fontSize = 18.dp.toSp()),
             height: Dp = remember { DensityUtils.pxToDp((AppUtils2.getAppContext().resources.getDimension(DimenResIds.navibar_height)).toInt()).dp },
             @DrawableRes leftDrawableId: Int? = ComposeThemeManager.getTheme().titleBarComposeTheme.drawableRes,
             @DrawableRes rightDrawableId: Int? = null,
             leftDrawableSize: DpSize = DpSize(24.dp, 24.dp),
             rightDrawableSize: DpSize = DpSize(24.dp, 24.dp),
             backgroundColor: Color = colorResource(id = ColorResourceIds2.bg_211),
             contentPadding: PaddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
             onLeftDrawableClick: () -> Unit = {},
             onRightDrawableClick: () -> Unit = {},
             onTitleClick: () -> Unit = {}) {
    // Each drawable id is turned into slot content. A null id leaves that slot empty, and then the
    // matching click handler has no area to receive taps.
    BasicTitleBar(title = title,
            textStyle = textStyle,
            height = height,
            leftContent =  {
                leftDrawableId?.let {
                    // The image is forced to leftDrawableSize, which defaults to 24dp square,
                    // whatever the drawable's own size.
                    Image(painter = painterResource(id = it),
                            contentDescription = "",
                            modifier = Modifier.size(leftDrawableSize))
                }
            },
            rightContent = {
                rightDrawableId?.let {
                    // rightDrawableId defaults to null, so a right icon appears only when a caller
                    // passes an id.
                    Image(painter = painterResource(id = it),
                            contentDescription = "",
                            modifier = Modifier.size(rightDrawableSize))
                }
            },
            backgroundColor = backgroundColor,
            contentPadding = contentPadding,
            onLeftContentClick = onLeftDrawableClick,
            onRightContentClick = onRightDrawableClick,
            onTitleClick = onTitleClick)
}

/**
 * A fixed 44dp height overrides the dimension-derived default, while the left icon still comes
 * from the theme.
 */
@Composable
fun SimpleTitleBar() {
    TitleBar(title = "title", height = 44.dp)
}

@Composable
fun TitleBarWithRightDrawable() {
    // The call is the same as SimpleTitleBar plus one right icon. onRightDrawableClick is left at
    // its no-op default.
    TitleBar(title = "title", height = 44.dp, rightDrawableId = DrawableResIds2.ic_all_gift_line)
}
