/*
 * Answers weekly-report queries with fixed results. Marking a report read launches a coroutine
 * with an empty body and returns its Job, and any id reports no weekly report.
 */
package com.zebra.pedia.home.service.internal

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.IWeeklyReportHelper

@StabilityInferred(parameters = 0)
object WeeklyReportHelper : IWeeklyReportHelper {
    private val reports = emptyList<Int>()
    override fun setWeeklyReportRead(id: Int): Job {
        return GlobalScope.launch { }
    }

    override fun hasWeeklyReport(id: Int): Boolean {
        return false
    }
}
