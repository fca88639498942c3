package com.vallenix.android.zebraenglish.compose.ui.source

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

/**
 * The tab row's indicator placement, like Material's TabRowDefaults but with an indicator of a
 * fixed width centred under the selected tab.
 */
object TabRowDefaults {
    /**
     * Places the indicator, [width] wide, at the bottom of the row centred under [currentTabPosition],
     * sliding to a newly selected tab.
     */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition, width: Dp): Modifier = composed {
        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left + (currentTabPosition.width - width) / 2,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        )
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(width)
    }
}
