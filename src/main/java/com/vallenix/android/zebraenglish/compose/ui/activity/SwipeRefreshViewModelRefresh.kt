package com.vallenix.android.zebraenglish.compose.ui.activity

import kotlinx.coroutines.delay
import unnamed.SwipeRefreshViewModel

suspend fun SwipeRefreshViewModel.refresh() {
    setState(_isRefreshing, true)
    // The three-second delay keeps the refreshing indicator visible before new items arrive.
    delay(3000)
    setState(_items, generateRandomItems())
    setState(_isRefreshing, false)
}
