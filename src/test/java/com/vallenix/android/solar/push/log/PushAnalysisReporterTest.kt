/*
 * Queues one empty reply on a local server, asks PushAnalysisReporter to report an event to that
 * server's url, and checks that a POST arrives whose body holds the event JSON's field as a form
 * pair.
 */
package com.vallenix.android.solar.push.log

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** A push event report is posted as a form to the report url. */
@RunWith(RobolectricTestRunner::class)
class PushAnalysisReporterTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun anEventIsPostedAsAForm() {
        server.enqueue(MockResponse())
        server.start()

        PushAnalysisReporter.reportEvent(RuntimeEnvironment.getApplication(), server.url("/push/analysis/click").toString(),
            "{\"pushTaskId\":42}", 3)

        // takeRequest returns null if nothing arrives within ten seconds, and assertNotNull then
        // fails with its message.
        val request = server.takeRequest(10, TimeUnit.SECONDS)
        assertNotNull("no report reached the server", request)
        assertEquals("POST", request!!.method)
        // The JSON field {"pushTaskId":42} must appear in the body as the form pair pushTaskId=42.
        assertTrue(request.body.readUtf8().contains("pushTaskId=42"))
    }
}
