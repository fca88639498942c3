/*
 * Composable content for the pull-refresh sample: a LazyColumn filled by ZebraPullRefreshItems,
 * with user scrolling turned off while refreshing is true.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ZebraPullRefreshContent(private val refreshing: State<Boolean>, private val items: List<String>) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading refreshing.value here makes this content recompose when the refresh state
        // changes.
        LazyColumn(userScrollEnabled = !refreshing.value, content = ZebraPullRefreshItems(items))
    }
}
