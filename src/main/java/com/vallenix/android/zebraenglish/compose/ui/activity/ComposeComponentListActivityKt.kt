package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable

@Composable
fun ComponentGridView(onBackPressed: () -> Unit, onClickComponent: (ComposeComponent) -> Unit) {
    // Two fixed columns, so each cell's width is half the grid width.
    LazyVerticalGrid(GridCells.Fixed(2)) {
        componentItems(onClickComponent)
    }
}
