/*
 * Mirrors each emitted list of active download states onto the dialog's download badge.
 */
package com.zebra.pedia.course.view

import android.view.View
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import kotlinx.coroutines.flow.FlowCollector

public class DownloadNumCollector(
    private val dialog: CoursePackOfflineDownDialog
) : FlowCollector<List<CourseDownloadState>> {

    public override suspend fun emit(t: List<CourseDownloadState>) {
        val list = t
        val tvDownloadNum = dialog.binding.tvDownloadNum
        // The badge hides on an empty list, and its text is the list size, so three states show 3.
        tvDownloadNum.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        dialog.binding.tvDownloadNum.setText(list.size.toString())
    }
}
