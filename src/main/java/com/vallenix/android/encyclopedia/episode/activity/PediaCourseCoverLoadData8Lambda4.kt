/*
 * Total-length callback: stores the length, records the time since download start, sets
 * downloadStarted by comparing length plus headroom with usable storage, and sends a pre-download
 * report.
 */
package com.vallenix.android.encyclopedia.episode.activity

import android.os.SystemClock
import com.vallenix.android.encyclopedia.episode.utils.PediaPreDownloadStaticsHelper
import kotlin.jvm.internal.Ref
import unnamed.DeviceUtils

internal class PediaCourseCoverLoadData8Lambda4(
    private val totalLength: Ref.LongRef,
    private val durationForHeader: Ref.LongRef,
    private val activity: PediaCourseCoverActivity
) : (Long) -> Unit {
    override fun invoke(
            length: Long
    ) {
        totalLength.element = length
        durationForHeader.element = SystemClock.elapsedRealtime() - activity.downloadStartTime
        // Flag low storage when the download plus 20 MB of headroom exceeds the usable space
        activity.downloadStarted = 20971520L + length > DeviceUtils.getStoreDir().usableSpace
        // E.g. a length of 100 MB with 110 MB usable gives 120 MB > 110 MB, so downloadStarted is
        // true; the report pairs the course's expected totalSize with this measured length.
        PediaPreDownloadStaticsHelper.reportPreDownload(
            activity.packId2,
            activity.courseId2,
            activity.course?.resourceUrls,
            activity.course?.totalSize,
            length
        )
    }
}
