/*
 * Draws a horizontally scrolling tab strip that stays in step with a PagerState. The pager's
 * current page picks the selected tab, and tapping a tab scrolls the pager to that page from a
 * coroutine. The current page goes both to the material ScrollableTabRow and to Indicator, which
 * draws a short rounded bar under the selected tab. Tab renders each title with a colour and
 * weight that depend on whether it is selected. Every dp size is multiplied by
 * ScreenScaleConfig.screenScale.
 */
package com.vallenix.android.zebraenglish.compose.ui

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.ScrollableTabRow as CustomScrollableTabRow
import androidx.compose.material.Tab as CustomTab
import com.vallenix.android.zebraenglish.compose.ui.source.TabRowDefaults
import kotlinx.coroutines.launch
import unnamed.ScreenScaleConfig
import androidx.compose.material.TabPosition
import unnamed.toSp

@Composable
fun ZebraScrollableTabRow(
    titles: List<String>, state: PagerState = rememberPagerState(0) { titles.size }, modifier: Modifier
) {
    // Reading currentPage during composition makes the row recompose and move its selection
    // whenever the pager settles on another page.
    val currentPosition = state.currentPage
    // Nothing is drawn when the current page has no title
    titles.getOrNull(currentPosition) ?: return

    // The scope is tied to this composable, so a scroll started by a click is cancelled if the row
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val edgePadding = 4.dp * ScreenScaleConfig.screenScale
    // The divider is left empty so no line is drawn under the tabs.
    CustomScrollableTabRow(
        selectedTabIndex = currentPosition,
        modifier = modifier,
        backgroundColor = Color.Transparent,  // 透明背景
        edgePadding = edgePadding,
        indicator = { tabPositions: List<TabPosition> ->
            Indicator(tabPositions, currentPosition)
        },
        divider = {
        }) {
        // Each title becomes one tab, and its list index is the pager page it opens.
        titles.forEachIndexed { index, item ->
            Tab(
                selected = index == currentPosition,
                onClick = {
                    coroutineScope.launch {
                        // scrollToPage suspends and jumps without animation, which is why it runs
                        // inside launch.
                        state.scrollToPage(index)
                    }
                },
                title = item,
            )
        }
    }
}

@Composable
fun Indicator(tabPositions: List<TabPosition>, position: Int) {
    // This indexes with the same page number that was checked against titles, so it expects one
    // TabPosition per title.
    val currentTabPosition = tabPositions[position]

    // The bar has a fixed width rather than the tab's width. For example, a screenScale of 1.5
    // gives a bar 24dp wide and 6dp high with 3dp corners.
    val indicatorWidth = 16.dp * ScreenScaleConfig.screenScale

    Box(
        modifier = with(TabRowDefaults) {
            Modifier
                .tabIndicatorOffset(currentTabPosition, indicatorWidth)
                .height(4.dp * ScreenScaleConfig.screenScale)
                .background(
                    colorResource(id = R.color.global_zebra),
                    RoundedCornerShape(2.dp * ScreenScaleConfig.screenScale)
                )
        }
    )
}

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, title: String) {
    CustomTab(selected = selected, onClick = onClick,
        modifier = Modifier
            .wrapContentWidth()
            .padding(horizontal = 12.dp * ScreenScaleConfig.screenScale), text = {
            val fontSize = 16.dp.toSp() * ScreenScaleConfig.screenScale
            val color = colorResource(id = if (selected) R.color.global_zebra else R.color.global_gray1)
            ZebraText(
                text = title,
                fontSize = fontSize,
                color = color,
                legacyTextStyle = if (selected) Typeface.BOLD else Typeface.NORMAL
            )
        })
}
