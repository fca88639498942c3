/*
 * While the dialog is started, joins the active-state list and the downloaded total size into a
 * (count, bytes) pair for DownloadStatsCollector.
 */
package com.zebra.pedia.course.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine

internal suspend fun CoursePackOfflineDownDialog.observeDownloadStatsWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // combine waits until both flows have emitted, then emits again whenever either one
        // changes.
        combine(
            downloadUseCase.observeActiveStates(),
            downloadUseCase.queryDownloadedTotalSize()
        ) { downloadStateList, downloadedBytes ->
            Pair(downloadStateList.size, downloadedBytes)
        }.collect(DownloadStatsCollector(this@observeDownloadStatsWhenStarted))
    }
}
