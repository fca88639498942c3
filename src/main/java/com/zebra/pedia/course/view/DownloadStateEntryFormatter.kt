/*
 * Formats a download-state map entry as its id, an equals sign and the simple name of the state's
 * class, such as 12=Name for key 12.
 */
package com.zebra.pedia.course.view

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState

// 格式化为 id=状态类名
internal object DownloadStateEntryFormatter : Function1<Map.Entry<Long, CourseDownloadState>, CharSequence> {
    override fun invoke(entry: Map.Entry<Long, CourseDownloadState>): CharSequence {
        return entry.key.toString() + "=" + entry.value::class.simpleName
    }
}
