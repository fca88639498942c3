/*
 * Applies each (active count, downloaded bytes) pair to the dialog: it logs the pair, stores both
 * values in the dialog's fields, refreshes the badge and passes the byte total to
 * updateDownloadSize.
 */
package com.zebra.pedia.course.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BizTagProvider

public class DownloadStatsCollector(
    private val dialog: CoursePackOfflineDownDialog
) : FlowCollector<Pair<Int, Long>> {

    public override suspend fun emit(t: Pair<Int, Long>) {
        val activeCount = t.component1()
        val downloadedBytes = t.component2()
        BizTagProvider.logger(dialog).info("observeDownloadManagerStats: activeCount=" + activeCount + " downloadedBytes=" + downloadedBytes)
        dialog.downloadSize = downloadedBytes
        dialog.downloadCount = activeCount
        val tvDownloadNum = dialog.binding.tvDownloadNum
        // The badge shows only when the count is positive.
        tvDownloadNum.visibility = if (activeCount > 0) View.VISIBLE else View.GONE
        // A negative count is shown as 0. A pair (0, 2048) hides the badge, sets its text to 0 and
        // stores 2048 bytes.
        dialog.binding.tvDownloadNum.setText((if (activeCount < 0) 0 else activeCount).toString())
        dialog.updateDownloadSize(downloadedBytes)
    }
}
