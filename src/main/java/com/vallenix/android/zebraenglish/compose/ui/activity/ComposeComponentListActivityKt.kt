/*
 * Lays out the component list screen: a full-size column on a gray background, a title bar whose
 * left icon calls the back callback, and a two-column lazy grid below it filled by componentItems.
 * Both callbacks come from the hosting activity and pass straight through.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.vallenix.android.zebraenglish.compose.ui.TitleBar
import unnamed.ColorResourceIds2

@Composable
fun ComponentGridView(onBackPressed: () -> Unit, onClickComponent: (ComposeComponent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ColorResourceIds2.global_gray_bg)),
        verticalArrangement = Arrangement.Top,
    ) {
        TitleBar(
            title = "Compose 组件库",
            onLeftDrawableClick = onBackPressed
        )
        // weight(1f) gives the grid area all the column height left after the title bar, so the
        // grid scrolls inside that bounded space.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // Two fixed columns with 10dp padding and 10dp gaps between cells in both directions,
            // so each cell's width is about half the grid width.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Clicks go to onClickComponent unchanged; this view adds no handling of its own.
                componentItems(onClickComponent)
            }
        }
    }
}
