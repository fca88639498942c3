/*
 * Builds the lazy-grid cards for sale-combo elements: toCardViewNewV2 turns each element into at
 * most one grid item and picks a video card, an image card or a small image card. Sale and video
 * cards share one frame that takes a fixed aspect ratio, handles clicks, reports exposure
 * analytics and scales every size by a factor measured against a 220dp design width. The corner
 * and subtitle tag badges measure their text row first and then size their background to that
 * width, so each badge lays out twice. Video cards borrow a PlayerHolder from PlayerPool under a
 * key built from the image and video URLs, and return it when they leave the composition.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.vallenix.android.encyclopedia.R
import com.vallenix.android.pedia.hd.PediaHDElement
import com.vallenix.android.pedia.hd.SaleComboResourceElement
import com.vallenix.android.pedia.hd.SaleComboSaleElement
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.ui.noRippleAndDebouncedClickable
import com.vallenix.android.zebraenglish.compose.util.exposure
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import unnamed.CommonTag
import unnamed.Analytics
import unnamed.Logger
import unnamed.PlayerHolder
import unnamed.PlayerPool
import unnamed.dpToSp

/**
 * Supplies the fixed tag string that logTag is built from.
 */
private val commonTag = object : CommonTag {
    override fun getTag(): String = "HDSaleComboCardView"
}
private val logTag = Logger.tag(commonTag.tag)


/**
 * Shared frame for sale cards at a 220:193 ratio: the caller's content sits on top, then a title
 * line and a subtitle line, with corner tags overlaid. Clicks pass the element to onClick.
 * Exposure reports a 1-based position and falls back from the left tag to the right tag and from
 * subTitleTag to subTitle. The content lambda gets the scale factor so it can size itself the same
 * way.
 */
@Composable
private fun SaleComboSaleAndVideoCard(
    index: Int,
    element: SaleComboSaleElement,
    onClick: (SaleComboSaleElement) -> Unit,
    isScrollingProvider: () -> Boolean,
    content: @Composable ColumnScope.(Float) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(220f / 193f)
            .noRippleAndDebouncedClickable(true) { onClick(element) }
            .exposure(isScrollingProvider, needTrace = true) {
                Analytics.reportEvent("/expose/HdHomepage/shelves",
                    "cardid" to element.cardId,
                    "name" to element.title,
                    "cardcornertag" to (element.leftTopTag ?: element.rightTopTag),
                    "cardsubtag" to (element.subTitleTag ?: element.subTitle),
                    "pageid" to element.pageId,
                    "position" to (index+1).toString(),
                )
            }
    ) {
        // Dp divided by Dp gives a plain Float, and every size below is multiplied by it. For a
        // 330dp card, f = 1.5, so the title box is 60dp and the spacer is 12dp. For a 220dp card
        // (193dp tall) holding a 123dp video, there is 8 + 40 = 48dp below it, which leaves 22dp
        // for the subtitle row.
        val f = maxWidth / 220.dp
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Content is measured first inside the Column, so the title and subtitle only get the
            // height it leaves over.
            content(f)// this is ColumnScope
            Spacer(modifier = Modifier.height(8.dp * f))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp * f),
                contentAlignment = Alignment.Center
            ) {
                // The font size is scaled by f as well, so the text keeps its proportion to the
                // card instead of following the system size alone.
                ZebraText(
                    text = element.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 2.dp * f),
                    fontType = 1,
                    color = Color.Black,
                    fontSize = dpToSp(20.dp) * f,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A non-empty subTitleTag replaces the plain subtitle entirely. When both are
                // null, an empty text is drawn so the row still exists.
                element.subTitleTag.let {
                    if (!it.isNullOrEmpty()) {
                        SubTitleTagView(it, element.subTitleTagShowType, f)
                    } else {
                        ZebraText(
                            text = element.subTitle ?: "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 2.dp * f),
                            color = colorResource(R.color.text_123),
                            fontSize = dpToSp(16.dp) * f,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

            }
        }
        // Drawn after the Column inside BoxWithConstraints, so it overlays the content. The
        // BoxScope receiver lets the tag align itself to the top-left corner.
        element.leftTopTag.let {
            if (!it.isNullOrEmpty()) {
                LeftTopTagView(it, f)
            }
        }

        // The right tag needs both its text and a background URL; text without a URL shows
        // nothing.
        element.rightTopTag.let { tagText ->
            if (!tagText.isNullOrEmpty()) {
                element.rightTopTagBgColorUrl.let { tagColor ->
                    if (!tagColor.isNullOrEmpty()) {
                        RightTopTagView(tagText, tagColor, f)
                    }
                }
            }
        }
    }
}

/**
 * Badge whose stretched background image follows the width of its text row. On the first pass
 * width is 0dp, so no background shows until onGloballyPositioned reports the row's width and
 * triggers a recomposition. The row pads the text with 8·f before and 16·f after, and only the
 * top-left corner is rounded.
 */
@Composable
private fun BoxScope.LeftTopTagView(text: String, f: Float) {
    var width by remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier
            .height(26.dp * f)
            .align(alignment = Alignment.TopStart)
    ) {
        Image(
            painter = rememberDrawablePainter(drawable = ContextCompat.getDrawable(LocalContext.current, R.drawable.sale_combo_card_left_tag_bg)),
            contentDescription = null,
            modifier = Modifier
                .width(width)
                .clip(RoundedCornerShape(topStart = 12.dp * f))
                .fillMaxHeight(),
            contentScale = ContentScale.FillBounds,
        )
        val density = LocalDensity.current
        Row(
            modifier = Modifier
                .padding(top = 3.dp * f)
                .onGloballyPositioned {
                    // The layout size is in pixels, so it is converted to dp with the density
                    // captured during composition.
                    width = with(density) { it.size.width.toDp() }
                },
        ) {
            Spacer(modifier = Modifier.width(8.dp * f))
            ZebraText(
                text = text,
                fontType = 1,
                color = Color.White,
                fontSize = dpToSp(14.dp) * f
            )
            Spacer(modifier = Modifier.width(16.dp * f))
        }
    }
}

/**
 * Mirror of LeftTopTagView for the top-right corner: the padding is reversed (16·f before, 8·f
 * after), only the top-right corner is rounded, and the background comes from an image URL instead
 * of a resource. The Glide result is set on a plain Android View whose width follows the measured
 * text row.
 */
@Composable
private fun BoxScope.RightTopTagView(
    text: String,
    bgColorUrl: String,
    f: Float,
) {
    // Holds the row size in pixels; it is converted to dp when applied as the AndroidView width.
    var size by remember { mutableStateOf(IntSize(0,0)) }
    var view by remember { mutableStateOf<View?>(null) }

    Box(
        modifier = Modifier
            .height(26.dp * f)
            .clip(RoundedCornerShape(topEnd = 12.dp * f))
            .align(alignment = Alignment.TopEnd)
    ){
        // The factory makes an empty View. The Glide request lives in update, so each run of
        // update requests bgColorUrl again and swaps the view's background once the image arrives.
        AndroidView(
            factory = {
                View(it).apply {
                    view = this
                }
            },
            modifier = Modifier
                .fillMaxHeight()
                .width(with(LocalDensity.current) { size.width.toDp() }),
            update = { target ->
                // Loads the tag background image into the backing view
                Glide.with(target)
                    .asDrawable()
                    .load(bgColorUrl)
                    .into(object : CustomViewTarget<View, Drawable>(target) {
                        // A cleared request leaves the current background in place.
                        override fun onResourceCleared(placeholder: Drawable?) = Unit

                        // The drawable becomes the view background, so it stretches to the view's
                        // bounds.
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            target.background = resource
                        }

                        // On failure the view keeps whatever background it had, which starts out
                        // as none.
                        override fun onLoadFailed(errorDrawable: Drawable?) = Unit
                    })
            }
        )
        Row(
            modifier = Modifier
                .padding(top = 3.dp * f)
                .onGloballyPositioned {
                    // Storing the new size recomposes the AndroidView at the text row's width.
                    size = it.size
                },
        ) {
            Spacer(modifier = Modifier.width(16.dp * f))
            ZebraText(
                text = text,
                fontType = 1,
                color = Color.White,
                fontSize = dpToSp(14.dp) * f
            )
            Spacer(modifier = Modifier.width(8.dp * f))
        }
        // Drops the stored view reference when the badge leaves the composition.
        DisposableEffect(Unit) {
            onDispose {
                view = null
            }
        }
    }

}

/**
 * Sale card whose top content is the element's image, or an empty URL when imgUrl is null.
 */
@Composable
private fun SaleComboSaleCard(
    index: Int,
    element: SaleComboSaleElement,
    onClick: (PediaHDElement) -> Unit,
    isScrollingProvider: () -> Boolean,
) {
    SaleComboSaleAndVideoCard(
        index, element, onClick, isScrollingProvider) {
        ZebraImage(
            url = element.imgUrl ?: "",
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Sale card whose top content is a video; the player is keyed by imgUrl and videoUrl together, and
 * both start and end callbacks do nothing.
 */
@Composable
private fun SaleComboSaleVideoCard(
    index: Int,
    element: SaleComboSaleElement,
    onClick: (PediaHDElement) -> Unit,
    isScrollingProvider: () -> Boolean,
) {
    var isNetWork by remember { mutableStateOf(true) }
    SaleComboSaleAndVideoCard(
        index, element, onClick, isScrollingProvider) {
        VideoView(element.videoUrl ?: "", element.imgUrl ?: "",{}) {
        }
    }
}

/**
 * Image-only card for resource elements, with the same 220:193 ratio and click handling as the
 * sale cards but no title or tags.
 */
@Composable
private fun SaleComboSmallImageCard(
    index: Int,
    element: SaleComboResourceElement,
    onClick: (PediaHDElement) -> Unit,
    isScrollingProvider: () -> Boolean
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(220f / 193f)
            .noRippleAndDebouncedClickable(true) { onClick(element) }
            .exposure(isScrollingProvider, needTrace = true) {
            }
    ) {
        ZebraImage(
            url = element.imgUrl ?: "",
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Pill-shaped subtitle tag: type 1 picks the green background and text color, and any other value,
 * including null, picks orange. As in LeftTopTagView, the background width is taken from the
 * measured text row. The 8·f icon is aligned to the end, inside the row's 10·f trailing spacer.
 */
@Composable
private fun SubTitleTagView(text: String, type: Int?, f: Float) {
    var width by remember { mutableStateOf(0.dp) }
    Box(
        modifier = Modifier.wrapContentWidth(),
        contentAlignment = Alignment.Center,
    ) {
        ZebraImage(
            resId = if (type != 1) R.drawable.bg_sale_combo_card_subtitletag_orange else R.drawable.bg_sale_combo_card_subtitletag_green,
            modifier = Modifier
                .width(width)
                .fillMaxHeight(),
        )
        val density = LocalDensity.current
        Row(
            modifier = Modifier.onGloballyPositioned {
                width = with(density) { it.size.width.toDp() }
            },
        ) {
            Spacer(modifier = Modifier.width(2.dp * f))
            ZebraText(
                text = text,
                fontType = 1,
                color = colorResource(id = if (type != 1) R.color.sale_combo_card_subtitletag_text_color_orange else R.color.sale_combo_card_subtitletag_text_color_green),
                fontSize = dpToSp(15.dp) * f
            )
            Spacer(modifier = Modifier.width(10.dp * f))
        }
        ZebraImage(
            resId = R.drawable.sale_combo_card_subtitletag_icon,
            modifier = Modifier
                .width(8.dp * f)
                .fillMaxHeight()
                .align(Alignment.CenterEnd),
            contentScale = ContentScale.FillBounds,
        )
    }
}

/**
 * Plays url in a pooled player view sized to the full width at 220:123. The pool key combines key
 * and url, so a card showing the same pair can get the same holder back.
 */
@Composable
private fun VideoView(
    url: String,
    key: String,
    onStart:()-> Unit,
    onEnd:()-> Unit
) {
    val context = LocalContext.current
    val newKey = "$key-$url"
    // Reuses a pooled player for this key, otherwise takes a spare one or creates a new one
    val playerHolder = remember(newKey) {
        PlayerPool.take(newKey) {
            PlayerHolder(context)
        }
    }
    val player = playerHolder.player
    // Reassigned on every composition so the holder always calls the latest lambdas, even when it
    // came from the pool.
    playerHolder.startListener.callback = onStart
    playerHolder.endListener.callback = onEnd
    val currentToPlay = remember { mutableStateOf<Any?>(null) }
    // Starts playback once per pool key; a change to url or key starts it again with the new URL.
    LaunchedEffect(key1 = newKey) {
        player.play(url)
    }
    // An AndroidView calls its factory only once per node, so keying it forces a new node, and the
    // new holder's view, when the pool key changes.
    key(newKey) {
    AndroidView(
        factory = {
            playerHolder.view
        },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(220f / 123f)
    )
    }
    val owner = LocalLifecycleOwner.current
    // When the key changes or the view leaves the composition, the holder goes back to the pool
    // under its key so a later remember can take it again.
    DisposableEffect(key1 = newKey, owner){
        onDispose {
            PlayerPool.put(newKey,playerHolder)
        }
    }
}

/**
 * Adds at most one grid item for an element, using its localUniqueKey as the item key. Separate
 * content types keep the grid from reusing a video card's composition for an image card, or the
 * other way round. Element types not matched here add nothing.
 */
internal fun LazyGridScope.toCardViewNewV2(
    index: Int,
    element: PediaHDElement,
    onClick: (PediaHDElement) -> Unit,
    isScrollingProvider: () -> Boolean
) {
    when(element) {
        is SaleComboSaleElement -> {
            // A null or empty videoUrl falls through to the plain image card.
            if (!element.videoUrl.isNullOrEmpty()) {
                item(
                    key = element.localUniqueKey,
                    contentType = "sale_combo_sale_video_card") {
                    SaleComboSaleVideoCard(index, element, onClick, isScrollingProvider)
                }
            } else {
                item(
                    key = element.localUniqueKey,
                    contentType = "sale_combo_sale_card") {
                    SaleComboSaleCard(index, element, onClick, isScrollingProvider)
                }
            }
        }

        is SaleComboResourceElement -> {
            // A resource element without an image URL adds no item, so the grid has no slot for
            // it.
            if (!element.imgUrl.isNullOrEmpty()) {
                item(
                    key = element.localUniqueKey,
                    contentType = "sale_combo_small_image") {
                    SaleComboSmallImageCard(index, element, onClick, isScrollingProvider)
                }
            }
        }

        else -> {}

    }
}
