package unnamed

import kotlinx.coroutines.Job

/**
 * The weekly study reports the home-support service hands out (WeeklyReportHelper): whether a
 * report exists, and marking one read.
 */
interface IWeeklyReportHelper {
    fun setWeeklyReportRead(id: Int): Job

    fun hasWeeklyReport(id: Int): Boolean
}
