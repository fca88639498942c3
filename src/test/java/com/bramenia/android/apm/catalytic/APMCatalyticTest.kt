/*
 * Reports one record through a fresh APMCatalytic and checks the merged entry that its callback
 * receives. A network request without required fields is marked failed, with a reason that names
 * the absent field. A complete thread-overload record passes without a mark. An unknown url is
 * merged without checks under category 1. Reported parameters come back under an "end." prefix,
 * and common parameters keep their own names.
 */
package com.bramenia.android.apm.catalytic

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CatalyticEntry
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** An APM record goes through the definitions of its id: checked against its field rules, merged into one entry. */
class APMCatalyticTest {

    /**
     * Each call builds and initializes its own APMCatalytic, so the tests share no state. The
     * callback may run on another thread, so the latch makes the test wait up to five seconds for
     * it.
     */
    private fun reportAndWait(id: Int, url: String, params: Map<String, String>): CatalyticEntry {
        val apm = APMCatalytic()
        apm.init(7, id, "1.0")
        val latch = CountDownLatch(1)
        var entry: CatalyticEntry? = null
        apm.catalytic.callback = { entry = it; latch.countDown() }
        apm.report(url, "end", "", params, mapOf("channel" to "test"))
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        return entry!!
    }

    @Test
    fun requestWithoutRequiredFieldsIsMarkedFailed() {
        val entry = reportAndWait(514, "/event/performance/network/request", mapOf("method" to "GET", "requestUrl" to "http://h/a"))
        assertEquals(514, entry.category)
        assertEquals("fail", entry.props["_validated"])
        assertTrue(entry.props["_reason"]!!.contains("fetchStart"))
        assertEquals("GET", entry.props["end.method"])
        assertEquals("test", entry.props["channel"])
    }

    @Test
    fun completeThreadOverloadPasses() {
        val entry = reportAndWait(513, "/event/performance/track/threadOverload", mapOf("threads" to "[]", "timestamp" to "1", "page" to "p"))
        assertEquals(513, entry.category)
        assertNull(entry.props["_validated"])
        assertEquals("[]", entry.props["end.threads"])
    }

    @Test
    fun unknownEventIsMergedWithoutChecks() {
        // The record is reported under id 514, yet the entry's category is 1, so for this url the
        // id does not set the category.
        val entry = reportAndWait(514, "/event/other", mapOf("x" to "1"))
        assertEquals(1, entry.category)
        assertEquals("1", entry.props["end.x"])
    }
}
