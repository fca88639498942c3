/*
 * Composable lambda that calls zebraPullRefreshSamples with the held refresh state, items and
 * callback, passed as its isBusy, content and loadData arguments.
 */
package com.vallenix.android.zebraenglish.compose.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ZebraPullRefreshSamplesRestart(
    private val refreshing: State<Boolean>,
    private val items: List<String>,
    private val onRefresh: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        zebraPullRefreshSamples(
            isBusy = refreshing,
            content = items,
            loadData = onRefresh
        )
    }
}
