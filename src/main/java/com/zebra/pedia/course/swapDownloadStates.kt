package com.zebra.pedia.course

import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey

/**
 * 以上一次状态对中的新状态与本次最新状态组成新的 (旧状态, 新状态)。
 */
private fun Pair<Map<CourseKey, CourseDownloadState>, Map<CourseKey, CourseDownloadState>>.swapDownloadStates(
    latestStates: Map<CourseKey, CourseDownloadState>
) = second to latestStates
