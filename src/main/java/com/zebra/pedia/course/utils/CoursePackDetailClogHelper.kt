/*
 * Builds analytics log entries for course pack detail requests. A per-request state records the
 * pack, trial flag, source and start time, and createClog tags the shared "Pedia" builder with
 * these values plus a cache flag from the injected checker.
 */
package com.zebra.pedia.course.utils

import android.os.SystemClock
import com.zebra.pedia.course.data.PackDetailComeFrom
import unnamed.ClogBuilder
import unnamed.Logger7

class CoursePackDetailClogHelper(private val cacheChecker: (packId: Long, isTrial: Boolean) -> Boolean) {

    var lastReportTime: Long = 0

    /** Numbers the pack detail requests, so each pending one is reported once. */
    var requestIndex: Long = 0

    companion object {
        val pediaClog by lazy { ClogBuilder.create("Pedia") }
    }

    data class PackRequestClogState constructor(
        val packId:Long,
        val isTrial:Boolean,
        val comeFrom: PackDetailComeFrom,
        val startTime:Long
    ) {
        /**
         * Recomputed on every read from the monotonic boot clock, so wall-clock changes do not
         * skew it.
         */
        val elapsedTime: Long
            get() = SystemClock.elapsedRealtime() - startTime
    }

    /**
     * Iterates in insertion order.
     */
    val pendingRequests = LinkedHashMap<Long, PackRequestClogState>()

    /**
     * The cache checker is called each time, so hasCache reflects the cache when the log is built.
     */
    fun createClog(state: PackRequestClogState): Logger7 =
        pediaClog
            .extra("packId", state.packId)
            .extra("isTrial", if (state.isTrial) 1 else 0)
            .extra("comeFrom", state.comeFrom.from)
            .extra("hasCache", if (cacheChecker(state.packId, state.isTrial)) 1 else 0)

}
