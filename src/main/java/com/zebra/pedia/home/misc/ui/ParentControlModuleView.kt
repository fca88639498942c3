/*
 * Composable views for three home-page modules: a growth-track card, a parent-control card and a
 * product mall grid. Each module turns a null list into an empty one and splits it with chunked
 * into rows of a fixed size (two, four or two). Weighted Spacers fill out a short last row so
 * every cell keeps the same share of the row width. Click and exposure callbacks pass down to each
 * cell. The growth-track card reports exposure once for the whole card, while parent-control items
 * and product cards each report their own item through exposureDefaultVisibility together with the
 * shared isScrollingProvider.
 */
package com.zebra.pedia.home.misc.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vallenix.android.zebraenglish.compose.ui.ZebraImage
import com.vallenix.android.zebraenglish.compose.ui.noRippleClickable
import com.vallenix.android.zebraenglish.compose.ui.ZebraText
import com.vallenix.android.zebraenglish.compose.util.exposureDefaultVisibility
import com.zebra.pedia.home.misc.data.ParentItem
import com.zebra.pedia.home.misc.data.ParentItemGroup
import com.zebra.pedia.home.misc.data.ProductMallGroup
import com.zebra.pedia.home.misc.data.ProductMallItem
import unnamed.DrawableRes
import unnamed.ResourceAlias
import unnamed.commonShadowWithDefaults
import unnamed.toSp

/**
 * One growth-track cell: a 36dp icon with an optional red dot, followed by a title and a
 * subtitle-with-arrow line. The whole cell is clickable without a ripple.
 */
@Composable
fun GrowthTrackItemView(
    item: ParentItem,
    onClick: (ParentItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
            .noRippleClickable {
                // The cell passes back the exact item it was composed with, so the one onClickItem
                // shared by the module can tell which cell was tapped.
                onClick(item)
            }
    ) {
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
            Box {
                ZebraImage(
                    url = item.iconUrl,
                    modifier = Modifier.size(36.dp),
                )
                //红点
                item.newTag?.let {
                    // showNewTag is compared with true, so a null or false flag hides the dot;
                    // when newTag itself is null the block is skipped entirely.
                    if (it.showNewTag == true) {
                        // The dot is aligned to the top-end corner of the Box that wraps the icon,
                        // so it overlaps the icon's corner rather than sitting beside it.
                        Box(
                            modifier = Modifier.align(Alignment.TopEnd)
                                .size(10.dp)
                                .background(Color.White, CircleShape)
                                .border(2.dp, colorResource(ResourceAlias.global_red10), CircleShape)
                        ) {
                            // An 8dp filled circle is centred inside the 10dp bordered circle;
                            // both use the same global_red10 colour.
                            Box(
                                modifier = Modifier.align(Alignment.Center)
                                    .size(8.dp)
                                    .background(colorResource(ResourceAlias.global_red10), CircleShape)
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.width(6.dp))
            // weight(1f) gives the text column all the width left after the icon and the 6dp gap,
            // so long titles are cut with an ellipsis instead of widening the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ){
                // A null title renders as empty text. Color(0xE5000000) is ARGB black with alpha
                // 0xE5 (229 of 255, about 90%).
                ZebraText(
                    text = item.title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    color = Color(0xE5000000),
                    fontSize = 14.dp.toSp(),
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The subtitle goes through the custom layout below so the arrow stays visible
                // even when the subtitle has to be truncated.
                GrowthTrackSubtitleWithArrow(
                    subtitle = item.subTitle ?: "",
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * Growth-track card: a title over a grid of two cells per row, with a thin vertical line between
 * the two cells of a row. onExposure takes no item because it is attached to the whole card, not
 * to each cell.
 */
@Composable
fun GrowthTrackModuleView(
    group: ParentItemGroup,
    onClickItem: (ParentItem) -> Unit,
    onExposure: () -> Unit,
    isScrollingProvider: () -> Boolean,
) {
    // With a null or empty list the card still draws its title and padding, but no rows.
    val items = group.items ?: emptyList()
    Column(
        modifier = Modifier.fillMaxWidth()
            .commonShadowWithDefaults()
            .exposureDefaultVisibility(isScrollingProvider) {
                onExposure()
            }
            .background(Color.White, RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZebraText(
            group.title ?: "",
            Modifier.padding(top = 16.dp, bottom = 0.dp, start = 16.dp, end = 16.dp),
            1,
            color = Color.Black,
            fontSize = 16.dp.toSp()
        )
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Items are laid out two per row; for example, 5 items give rows of 2, 2 and 1.
            items.chunked(2).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The cell and the divider are emitted in one loop, so each row is laid out as
                    // cell, divider, cell.
                    rowItems.forEachIndexed { index, item ->
                        GrowthTrackItemView(
                            item = item,
                            onClick = onClickItem,
                            modifier = Modifier.weight(1f),
                        )
                        // A divider follows only cells that are not last in their row, so a full
                        // row gets one divider and a single-item row gets none.
                        if (index < rowItems.lastIndex) {
                            Box(
                                modifier = Modifier.width(11.dp).wrapContentHeight(),
                                contentAlignment = Alignment.Center
                            ){
                                // FillBounds stretches the line image to exactly 2dp by 36dp,
                                // which matches the icon height; the 11dp Box centres it between
                                // the two cells.
                                ZebraImage(
                                    url = DrawableRes.misc_grow_line,
                                    modifier = Modifier.width(2.dp).height(36.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                    }
                    // Pads a one-item last row with a weighted Spacer, so the lone cell takes
                    // about half the width instead of the whole row. A full row repeats zero
                    // times.
                    repeat(2 - rowItems.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}


/**
 * 成长档案项 - 副标题+箭头图标
 */
@Composable
fun GrowthTrackSubtitleWithArrow(
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // The children's order is relied on below: measurables[0] is the subtitle text and
    // measurables[1] is the arrow image.
    Layout(
        content = {
            ZebraText(
                text = subtitle,
                maxLines = 1,
                color = Color(0x99000000),
                fontSize = 12.dp.toSp(),
                overflow = TextOverflow.Ellipsis
            )
            ZebraImage(
                url = DrawableRes.misc_grow_arrow,
                modifier = Modifier.size(14.dp)
            )
        },
        modifier = modifier
    ) { measurables, constraints ->
        // The arrow is measured first so a long subtitle is ellipsized instead of pushing it out
        val arrowPlaceable = measurables[1].measure(constraints.copy(minWidth = 0, minHeight = 0))
        // With a bounded width the text gets what the arrow leaves; for example, maxWidth 150px
        // with a 42px arrow leaves 108px. coerceAtLeast(0) keeps the limit valid when the arrow
        // alone is wider than the space. An unbounded width puts no limit on the text.
        val maxTextWidth = if (constraints.hasBoundedWidth) {
            (constraints.maxWidth - arrowPlaceable.width).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        // minWidth is reset to 0 so the text keeps its natural width even when the caller passes
        // fillMaxWidth, which makes minWidth equal maxWidth. That keeps the arrow right after the
        // text instead of pushed to the far end.
        val textPlaceable = measurables[0].measure(
            constraints.copy(minWidth = 0, maxWidth = maxTextWidth, minHeight = 0)
        )
        // The line is as tall as the taller child, and each child is centred vertically within
        // that height.
        val height = maxOf(textPlaceable.height, arrowPlaceable.height)
        // The reported size is clamped to the incoming constraints. Under fillMaxWidth, a 60px
        // text and a 42px arrow in a 150px slot give a 150px-wide layout, with the children
        // filling only the first 102px.
        layout(
            constraints.constrainWidth(textPlaceable.width + arrowPlaceable.width),
            constraints.constrainHeight(height)
        ) {
            // The vertical offset centres the child; for example, a height of 42 and a text height
            // of 34 give y = 4. placeRelative mirrors the x positions in right-to-left layouts.
            textPlaceable.placeRelative(0, (height - textPlaceable.height) / 2)
            // The arrow starts at the measured text width, which is the ellipsized width when the
            // text was cut, so it always follows the visible text.
            arrowPlaceable.placeRelative(textPlaceable.width, (height - arrowPlaceable.height) / 2)
        }
    }
}


/**
 * 家长控制模块 - 一行四个
 */
@Composable
fun ParentControlModuleView(
    group: ParentItemGroup,
    onClickItem: (ParentItem) -> Unit,
    onExposure: (ParentItem) -> Unit,
    isScrollingProvider: () -> Boolean,
) {
    // A null list gives an empty grid, so only the title is drawn.
    val items = group.items ?: emptyList()
    Column(
        modifier = Modifier.fillMaxWidth()
            .commonShadowWithDefaults()
            .background(Color.White, RoundedCornerShape(16.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZebraText(
            group.title ?: "",
            Modifier.padding(top = 16.dp, bottom = 0.dp, start = 16.dp, end = 16.dp),
            1,
            color = Color.Black,
            fontSize = 16.dp.toSp()
        )
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Items are laid out four per row; for example, 6 items give a row of 4 and a row of
            // 2.
            items.chunked(4).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rowItems.forEach { item ->
                        ParentItemView(
                            item = item,
                            onClick = onClickItem,
                            onExposure = onExposure,
                            isScrollingProvider = isScrollingProvider,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // With 6 items the last row has 2 cells, so two weighted Spacers are added and
                    // every cell stays a quarter of the row width.
                    repeat(4 - rowItems.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * 家长控制项 - 图标+文字
 */
@Composable
fun ParentItemView(
    item: ParentItem,
    onClick: (ParentItem) -> Unit,
    onExposure: (ParentItem) -> Unit,
    isScrollingProvider: () -> Boolean,
    modifier: Modifier = Modifier
) {
    // Exposure and click are attached to the same Column, so the whole cell area, icon and title,
    // reports this item and responds to taps.
    Column(
        modifier = modifier
            .exposureDefaultVisibility(isScrollingProvider) {
                onExposure(item)
            }
            .noRippleClickable {
                onClick(item)
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            ZebraImage(
                url = item.iconUrl,
                modifier = Modifier.size(26.dp),
            )
            //红点
            item.newTag?.let {
                // As in the growth-track cell, the dot shows only when newTag exists and
                // showNewTag is exactly true.
                if (it.showNewTag == true) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(10.dp)
                            .background(Color.White, CircleShape)
                            .border(2.dp, colorResource(ResourceAlias.global_red10), CircleShape)
                    ){
                        // An inner 8dp filled circle is centred in the 10dp bordered circle, in
                        // the same red as the border.
                        Box(
                            modifier = Modifier.align(Alignment.Center)
                                .size(8.dp)
                                .background(colorResource(ResourceAlias.global_red10), CircleShape)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(7.dp))
        // fillMaxWidth together with TextAlign.Center centres the title under the icon across the
        // cell's quarter width; a long title is cut to one line with an ellipsis.
        ZebraText(
            text = item.title ?: "",
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            color = Color.Black.copy(alpha = 0.6f),
            fontSize = 12.dp.toSp(),
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center
        )
    }
}



/**
 * One product card: a square image on top, a name row with an optional "new" badge, and a price
 * line. Exposure and click each report this product to the caller.
 */
@Composable
fun ProductCardView(
    product: ProductMallItem,
    onClick: (ProductMallItem) -> Unit,
    onExposure: (ProductMallItem) -> Unit,
    isScrollingProvider: () -> Boolean,
    modifier: Modifier = Modifier
) {
    // The white rounded background is drawn on the card, and the image below clips only its top
    // corners so that it follows this shape.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
            .exposureDefaultVisibility(isScrollingProvider) {
                onExposure(product)
            }
            .noRippleClickable { onClick(product) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 商品图片
        ZebraImage(
            url = product.imageUrl,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)),
            contentScale = ContentScale.FillBounds,
        )
        // The 8dp padding applies only to the text area, so the image above runs to the card's
        // edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge and its 4dp gap are added only when newTag exists and showNewTag is
                // true; otherwise the name starts at the left edge.
                if (product.newTag?.showNewTag == true) {
                    ZebraImage(
                        url = DrawableRes.misc_productmall_new,
                        modifier = Modifier.size(width = 30.dp, height = 16.dp)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // weight(1f) lets the name take whatever width the badge leaves. offset moves the
                // drawn text down 2dp without changing its measured size, so the row height is
                // unaffected.
                ZebraText(
                    text = product.name ?: "",
                    modifier = Modifier.weight(1f)
                        .wrapContentHeight()
                        .offset(y = 2.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.dp.toSp(),
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Builds one styled string. For example, a vipPrice of "99" and an originPrice of
            // "199" give "¥99会员价  ¥199": the first three parts are red at 12, 16 and 12sp, and the
            // original price is 40% black at 12sp.
            val priceText = buildAnnotatedString {
                // ¥ 符号
                withStyle(
                    SpanStyle(
                        color = Color(0xFFFF3333),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append("¥")
                }

                // 会员价数字
                withStyle(
                    SpanStyle(
                        color = Color(0xFFFF3333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(product.vipPrice)
                }

                // "会员价" 文字
                withStyle(
                    SpanStyle(
                        color = Color(0xFFFF3333),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append("会员价")
                }

                // 原价（可选）
                if (!product.originPrice.isNullOrEmpty()) {
                    append("  ") // 两个空格
                    withStyle(
                        SpanStyle(
                            color = Color.Black.copy(alpha = 0.4f),
                            fontSize = 12.sp
                        )
                    ) {
                        append("¥" + product.originPrice)
                    }
                }
            }
            // The 16sp fontSize applies only to text without its own span size, which here is just
            // the two separating spaces.
            Text(
                text = priceText,
                fontSize = 16.sp
            )
        }
    }
}



/**
 * Product mall section: a title, a grid of two product cards per row with 11dp gaps, and an
 * optional "see more" row. The module draws no card background of its own; its outer look comes
 * from the modifier supplied by the caller.
 */
@Composable
fun ProductMallModuleView(
    productMall: ProductMallGroup,
    onClickProduct: (ProductMallItem) -> Unit,
    onClickMore: () -> Unit,
    onExposure: (ProductMallItem) -> Unit,
    isScrollingProvider: () -> Boolean,
    modifier: Modifier = Modifier,
) {
    // Null products give an empty grid, leaving the title and the optional "see more" row.
    val products = productMall.products ?: emptyList()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        ZebraText(
            productMall.title ?: "",
            Modifier,
            1,
            fontSize = 16.dp.toSp()
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Products are laid out two per row; for example, 3 products give a row of 2 and a row
            // of 1.
            products.chunked(2).forEach { rowProducts ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(11.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    rowProducts.forEach { product ->
                        ProductCardView(
                            product = product,
                            onClick = onClickProduct,
                            onExposure = onExposure,
                            isScrollingProvider = isScrollingProvider,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    // For a lone last card, a weighted Spacer takes the second slot.
                    // spacedBy(11dp) also puts the gap before the Spacer, so the card gets (width
                    // − 11dp) / 2, the same width as cards in full rows.
                    repeat(2 - rowProducts.size) {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
        // The "see more" row is shown only when seeMoreJumpUrl is non-empty. onClickMore receives
        // no argument, so the URL is not passed through this callback.
        if (!productMall.seeMoreJumpUrl.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .noRippleClickable { onClickMore() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ZebraText(
                    text = "查看更多",
                    color = Color.Black.copy(alpha = 0.6f),
                    fontSize = 14.dp.toSp()
                )
                Spacer(modifier = Modifier.width(4.dp))
                ZebraImage(
                    url = DrawableRes.misc_item_productmall_arrow,
                    modifier = Modifier.size(16.dp)
                )
            }
        }
    }
}
