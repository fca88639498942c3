/*
 * Tracks pre-download progress and reports it as statistics, as a singleton implementation of
 * PreDownloadTask. recordDownload adds to per-run counters. The onStart, onStop, onFinish and
 * onError callbacks turn those counters into status events, and each event goes both through
 * sendWithExtras and through Analytics. onStop and onFinish also add each run into running totals,
 * which onFinish and onError report. Separate helpers work out how many bytes of a math episode's
 * or a playground's resources already carry a ".pre" marker, and report that as a success-rate
 * percentage. All fields are shared mutable state on this object, and only the counter update in
 * recordDownload is synchronized.
 */
package com.zebra.pedia.api.border.base.subject.internal

import android.net.Uri
import com.vallenix.android.zebraenglish.playground.data.PlaygroundStat
import com.vallenix.android.zebraenglish.storage.getFileName
import com.vallenix.android.zebraenglish.storage.getFilePath
import com.vallenix.android.zebraenglish.storage.ResourceFileHelper
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.vallenix.android.zebramath.episode.data.MathEpisode
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.launch.LaunchServiceApi
import com.zebra.pedia.api.border.math.internal.mathResourceCacheStorage
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.download.DownloaderServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.Logger4
import unnamed.PreDownloadTask

object ZbPreStaticsHelper : PreDownloadTask() {
    /**
     * Group of the most recent recordDownload call. onStart sets it to -1, so a log still showing
     * -1 means nothing was recorded in that run.
     */
    private var lastGroupId = 0
    /**
     * Running totals that onStop and onFinish add into and that onFinish and onError report.
     * onStart does not reset them.
     */
    private var totalDuration = 0L
    private var totalCompleted = 0
    private var totalCompletedSize = 0L
    /**
     * Per-run counters: onStart resets them and recordDownload increments them.
     */
    private var completedCount = 0
    private var completedSize = 0L

    /**
     * Turns a numeric group code into the label used in logToURL strings. Codes not listed, such
     * as 6, give "unknown".
     */
    override fun getGroupName(group: Int): String {
        return when (group) {
            1 -> "wepapp_normal"
            2 -> "episode_en_ch"
            3 -> "playground"
            4 -> "wepapp_pre"
            5 -> "episode_math"
            7 -> "conan_live"
            17 -> "pedia_course"
            18 -> "pedia_handbook"
            else -> "unknown"
        }
    }

    /**
     * Fire-and-forget on the IO dispatcher in GlobalScope, and only outside the online
     * environment. Network exceptions are logged and swallowed, so they never reach the caller.
     */
    override fun logToURL(info: String) {
        if (ProductConfigManager.getInstance().isNotOnlineEnv()) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ConfigServiceApi.appConfigApi.debugPreDownloadStatics(info).execute()
                } catch (e: Exception) {
                    Logger4.tag("ZbPre").warn("debug net err, ignore ${e.message}")
                }
            }
        }
    }

    /**
     * Count and size are updated together under the lock, so concurrent calls cannot lose
     * increments. lastGroupId is written outside the lock.
     */
    override fun recordDownload(size: Long, groupId: Int) {
        lastGroupId = groupId
        synchronized(this) {
            completedCount++
            completedSize += size
        }
    }

    /**
     * Reported as group 7 with subject 0 and a serverSize of 0.
     */
    override fun reportPreSize(preSize: Long, totalSize: Long, id: Int) {
        reportSuccessRate(7, 0, id, preSize, totalSize, 0L)
    }

    override fun onStart(needCount: Int) {
        completedCount = 0
        completedSize = 0
        lastGroupId = -1
        // Share of total that still needs downloading, for example needCount 30 of total 120 gives
        // 25.
        val percentage = (needCount * 100.0f / total).roundToInt()
        // Time elapsed since the startup time recorded by the launch service.
        val durBeforeStart = System.currentTimeMillis() - LaunchServiceApi.startUpTimeUtils.getTimeMillis()
        Logger4.tag("ZbPre").log("status: 1 durBeforeStart:$durBeforeStart times: $times page: $page total: $total percentage: ${percentage}_resumeOn_${isResumeOn()}")
        // Status 1 means start, and only this event carries a nonzero percentage.
        reportEvent(1, durBeforeStart, total, percentage, 0, 0L, "")
        logToURL("start_AB_${PreDownloadServiceApi.preDownloaderABTestLogic.getPreType()}_total_${total}_need_${needCount}_resumeOn_${isResumeOn()}")
    }

    override fun onStop() {
        // When times is 0, the stop is neither reported nor added to the totals.
        if (times > 0) {
            val duration = System.currentTimeMillis() - startTime
            Logger4.tag("ZbPre").log("ZbPreLog status: 2 times: $times page: $page duration: $duration completed: $completedCount size: $completedSize lastGroupId: $lastGroupId isBackground: $isBackground")
            reportEvent(2, duration, total, 0, completedCount, completedSize, "")
            // Folds this run into the totals so that onFinish reports the sum over runs.
            totalCompleted += completedCount
            totalCompletedSize += completedSize
            totalDuration += duration
            logToURL("stop_completed_${completedCount}_page_$page")
        }
    }

    override fun onFinish() {
        Logger4.tag("ZbPre").log("ZbPreLog status: 3 times: $times page: $page lastGroupId: $lastGroupId")
        // Adds the current run's counters and elapsed time to the totals before reporting them
        // with status 3.
        totalCompleted += completedCount
        totalCompletedSize += completedSize
        val duration = System.currentTimeMillis() - startTime
        totalDuration += duration
        reportEvent(3, totalDuration, total, 0, totalCompleted, totalCompletedSize, "")
        logToURL("done_page_$page")
    }

    override fun onError(errInfo: String) {
        Logger4.tag("ZbPre").log("ZbPreLog status: 4 times: $times page: $page $errInfo")
        // Reports the totals collected so far. The counters of the current run are not added.
        reportEvent(4, totalDuration, total, 0, totalCompleted, totalCompletedSize, errInfo)
    }

    /**
     * Sends one payload twice: as string extras to "preDownload/event" and as typed values to
     * Analytics. isBackground goes as "true" or "false" in the first and as 1 or 0 in the second.
     */
    fun reportEvent(
        status: Int,
        duration: Long,
        total: Int,
        percentage: Int,
        completed: Int,
        size: Long,
        errorMsg: String,
    ) {
        "preDownload/event".sendWithExtras(
            "status" to status.toString(),
            "sessionId" to sessionId,
            "duration" to duration.toString(),
            "preType" to PreDownloadServiceApi.preDownloaderABTestLogic.getPreType().toString(),
            "total" to total.toString(),
            "percentage" to percentage.toString(),
            "completed" to completed.toString(),
            "size" to size.toString(),
            "times" to times.toString(),
            "page" to page.toString(),
            "isBackground" to isBackground.toString(),
            "errorMsg" to errorMsg,
        )
        Analytics.logEvent(
            "/event/globalPreDownload/status",
            17539L,
            "status" to status,
            "sessionId" to sessionId,
            "duration" to duration,
            "preType" to PreDownloadServiceApi.preDownloaderABTestLogic.getPreType(),
            "total" to total,
            "percentage" to percentage,
            "completed" to completed,
            "size" to size,
            "times" to times,
            "page" to page,
            "isBackground" to if (isBackground) 1 else 0,
            "errorMsg" to errorMsg
        )
    }

    fun isResumeOn() = DownloaderServiceApi.isResumeDownloadOn()

    fun reportSuccessRate(
        group: Int,
        subject: Int,
        id: Int,
        preSize: Long,
        totalSize: Long,
        serverSize: Long
    ) {
        // Share of totalSize already present, capped at 100. For example, preSize 300 of 1200
        // gives 25. When preSize is not below totalSize, including 0 of 0, the result is 100 and
        // no division happens.
        val percentage = if (preSize < totalSize) {
            (preSize * 100.0f / totalSize).roundToInt()
        } else {
            100
        }
        Logger4.tag("ZbPre").i("id_${id}_pre: $preSize total:$totalSize" + "_percent_$percentage")
        // Debug string such as a group label followed by "_id_…_pre_…_total_…_percent_…".
        logToURL(
            "${getGroupName(group)}" +
                    "_id_${id}" +
                    "_pre_$preSize" +
                    "_total_$totalSize" +
                    "_percent_${percentage}"
        )
        "PreDownload/Success/Rate".sendWithExtras(
            "group" to group.toString(),
            "id" to id.toString(),
            "subject" to subject.toString(),
            "preSize" to preSize.toString(),
            "totalSize" to totalSize.toString(),
            "percent" to percentage.toString(),
            "serverSize" to serverSize.toString(),
            "preType" to PreDownloadServiceApi.preDownloaderABTestLogic.getPreType().toString(),
            "resumeOn" to if (isResumeOn()) "1" else "0",
            "ver" to "1",
        )
    }

    /**
     * Runs on the IO dispatcher. length is added to the bytes already on disk to form the total
     * size.
     */
    fun calcAndUploadMathPreSize(episode: MathEpisode?, length: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            episode?.run {
                // Flattens every chapter's resource URLs into one list. A null chapterList leaves
                // resources null, so both sums stay 0.
                val resources =
                    chapterList?.asSequence()
                        ?.map { it.resourceList.orEmpty().asSequence() }
                        ?.flatten()
                        ?.toList()
                val cacheRootDir = mathResourceCacheStorage.cacheDir
                var existFilesTotal = 0L
                var existSrcFilesTotal = 0L
                // a source file counts as pre-downloaded when its ".pre" marker exists
                resources?.forEach { url ->
                    val file = File(getFilePath(cacheRootDir, url), getFileName(url) + ".pre")
                    val srcFile = File(getFilePath(cacheRootDir, url), getFileName(url))
                    // File.length gives 0 for a missing file, so absent resources add nothing to
                    // either sum.
                    val srcFileSize = srcFile.length()
                    if (file.exists()) {
                        existFilesTotal += srcFileSize
                    }
                    existSrcFilesTotal += srcFileSize
                }
                // For example, 800 bytes on disk, of which 600 have markers, plus a length of 200
                // gives a total of 1000 and a preSize of 600, so 60%.
                val totalSize = existSrcFilesTotal + length
                Logger4.tag("ZbPre").i("math existFileTotal:${existSrcFilesTotal}_length_$length" + "_episodeSize_${this.totalSize}")
                // Only episodes in the pre list are reported, as group 5 with subject 2 and the
                // episode's own totalSize as serverSize.
                if (PreDownloadServiceApi.zbPreEpisode.isInPreList(id.toLong())) {
                    reportSuccessRate(group = 5, subject = 2, id = id, existFilesTotal, totalSize, this.totalSize)
                } else {
                    Logger4.tag("ZbPre").i("not in pre list, id: $id")
                }
            } ?: Logger4.tag("ZbPre").d("episode is null")
        }
    }

    fun calcAndUploadPlayGroundPreSize(
        playgroundStat: PlaygroundStat?,
        length: Long,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            // When playgroundStat is null, -1 is used as the id for the uploaded check.
            val pid = playgroundStat?.id ?: -1
            if (0L == length) {
                // without a new download, each playground is reported only once
                if (PreDownloadServiceApi.zbPreEpisode.hasUploaded(pid)) {
                    Logger4.tag("ZbPre").i("playground id:$pid has already uploaded")
                    return@launch
                } else {
                    // Marked before any sizes are computed, so later zero-length calls for this id
                    // return early.
                    PreDownloadServiceApi.zbPreEpisode.markUploaded(pid)
                }
            }
            playgroundStat?.run {
                // Builds a pair of bytes whose ".pre" marker exists and all bytes found on disk
                // for the playground's resources.
                val count = resources?.resourceUrls?.let { urlUri ->
                    var count = 0L
                    var length = 0L
                    urlUri.forEach { url ->
                        val fileName =
                            if (url.isNullOrEmpty()) "" else Uri.parse(url).lastPathSegment ?: ""
                        val baseFilePath = getFilePath(ResourceFileHelper.getPlaygroundResCacheDir(), url ?: "")
                        val file = File(baseFilePath, "$fileName.pre")
                        val length1 = File(baseFilePath, fileName).length()
                        if (file.exists()) {
                            count += length1
                        }
                        length += length1
                    }
                    Pair(count, length)
                }
                // A null resource list counts as 0 bytes, so the total is just length and preSize
                // is 0.
                val count1 = (count?.second ?: 0L) + length
                Logger4.tag("ZbPre").i("PlayGround_id_$id" + "_existFileTotal:${count?.second ?: 0L}_length_$length")
                // Reported as group 3 with subject 0 and no server size.
                reportSuccessRate(
                    group = 3,
                    subject = 0,
                    id = id,
                    preSize = count?.first ?: 0L,
                    totalSize = count1,
                    serverSize = 0L
                )
            }
        }
    }
}
