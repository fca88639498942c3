/*
 * Builds a PingTraceTask with an empty host list and null options, runs it, and polls for its
 * report while idling the main looper.
 */
package com.bramenia.android.net.diagno.LDNetDiagnoService

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NetDiagnoListener
import unnamed.NetDiagnoReport
import unnamed.PingTraceTask

/** A diagnosis started with no host to probe still ends with a report to its listener. */
@RunWith(RobolectricTestRunner::class)
class LDNetAsyncTaskExTest {

    @Test
    fun aTaskWithNoHostsReportsItsResult() {
        val reports = mutableListOf<NetDiagnoReport>()
        val listener = object : NetDiagnoListener {
            override fun OnNetDiagnoUpdated(logInfo: String) {}
            override fun onDiagnosisResult(modelInfo: NetDiagnoReport) {
                reports.add(modelInfo)
            }
        }
        // With an empty host list and empty string arguments there is nothing to probe; exactly
        // one report is still expected, with an empty host.
        val task = PingTraceTask(RuntimeEnvironment.getApplication(), 0, "1.0", "app", "", "", "", emptyList(),
            null, null, null, null, listener)

        task.execute()
        val deadline = System.currentTimeMillis() + 5000
        // The report may be posted to the main looper from another thread, so each pass idles the
        // looper and sleeps 10 ms, for up to 5 s.
        while (reports.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(1, reports.size)
        assertEquals("", reports[0].host)
    }
}
