/*
 * Sends real requests through an OkHttp client that has TraceIdInterceptor added, aimed at a
 * MockWebServer, and reads the default-namespace-sw8 header the server received.
 */
package unnamed

import android.util.Base64
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * While a session id is set, each request carries an eight-field sw8 trace header whose second
 * field is a fresh 19-character segment id; without one, no header is added.
 */
@RunWith(RobolectricTestRunner::class)
class TraceIdInterceptorTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        // sessionId is shared static state; resetting it keeps the next test from starting with a
        // session.
        SessionInfo.sessionId = ""
        server.shutdown()
    }

    /**
     * Each call enqueues one response, so takeRequest returns this call's own request; it gives
     * null when the header is absent.
     */
    private fun send(): String? {
        server.enqueue(MockResponse())
        OkHttpClient.Builder().addInterceptor(TraceIdInterceptor()).build()
            .newCall(Request.Builder().url(server.url("/api/x")).build()).execute().close()
        return server.takeRequest().getHeader("default-namespace-sw8")
    }

    @Test
    fun addsTheTraceHeaderOnlyWithASession() {
        assertNull(send())

        SessionInfo.sessionId = "session-1"
        val fields = send()!!.split("-")

        assertEquals(8, fields.size)
        // Fields other than "0" are Base64 text and are decoded; "0" fields are kept as they are.
        val decoded = fields.map { if (it == "0") it else String(Base64.decode(it, Base64.NO_WRAP)) }
        // Field 1 is fresh on each request, so the other seven fields are compared in order
        // without it.
        assertEquals(listOf("1", "0", "0", "__O_R_T__", "P_I", "P_E", "I_P"), decoded.filterIndexed { i, _ -> i != 1 })
        // The segment id must be exactly 19 lowercase letters or digits.
        assertTrue(decoded[1].matches(Regex("[0-9a-z]{19}")))
    }
}
