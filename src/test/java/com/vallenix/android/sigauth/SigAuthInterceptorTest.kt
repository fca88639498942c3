/*
 * Sets up the signature settings and a LOG_AND_BLOCK policy for paths matching /signed/.*, then
 * sends one POST through a client whose only interceptor is SigAuthInterceptor. It rebuilds the
 * expected signature from the headers the server received. setUp and tearDown change shared
 * singletons (SignatureConfig and SigAuthPolicyCache), so they must stay paired, or the state
 * carries over into later tests.
 */
package com.vallenix.android.sigauth

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SigAuthPolicyCache

/**
 * A request on a signed path goes out with the HMAC-SHA256 signature of its nine fields (sorted
 * query and form parameters in the path field), and a reply that carries no signature is blocked
 * with a 403 under the LOG_AND_BLOCK policy.
 */
@RunWith(RobolectricTestRunner::class)
class SigAuthInterceptorTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        SignatureConfig.isLogEnabled = true
        SignatureConfig.isReportEnabled = true
        SignatureConfig.isDebugMode = true
        SignatureConfig.appSecret = "test-secret"
        SignatureConfig.timeDeltaSupplier = { 0L }
        SigAuthPolicyCache.policyCache[SigAuthPolicyCache.PatternKey("/signed/.*")] = SigAuthPolicy.LOG_AND_BLOCK
        server.start()
    }

    @After
    fun tearDown() {
        SignatureConfig.isLogEnabled = false
        SignatureConfig.isReportEnabled = false
        SignatureConfig.isDebugMode = false
        // Removes only the entry that setUp added.
        SigAuthPolicyCache.policyCache.remove(SigAuthPolicyCache.PatternKey("/signed/.*"))
        server.shutdown()
    }

    @Test
    fun signsTheRequestAndBlocksAnUnsignedReply() {
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        val client = OkHttpClient.Builder().addInterceptor(SigAuthInterceptor()).build()
        val request = Request.Builder()
            .url(server.url("/signed/episodes?c=3"))
            .header("Cookie", "sess=abc; userid=42")
            .post(FormBody.Builder().add("b", "2").add("a", "1").build())
            .build()

        val response = client.newCall(request).execute()

        val sent = server.takeRequest()
        // Timestamp and nonce are read back from the request as sent, so the test does not have to
        // predict them.
        val timestamp = sent.getHeader("X-Yfd-Timestamp")!!
        val nonce = sent.getHeader("X-Yfd-Nonce")!!
        // The nine lines are: the method; the user id from the userid cookie (42); four empty
        // fields; the path with url and form parameters merged and sorted by name (c=3 from the
        // url plus b=2 and a=1 from the form give a=1&b=2&c=3); the timestamp; and the nonce.
        val toSign = listOf("POST", "42", "", "", "", "", "/signed/episodes?a=1&b=2&c=3", timestamp, nonce).joinToString("\n")
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("test-secret".toByteArray(), "HmacSHA256")) }
        // NO_WRAP keeps the Base64 signature on one line, as a header value requires.
        assertEquals(Base64.encodeToString(mac.doFinal(toSign.toByteArray()), Base64.NO_WRAP), sent.getHeader("X-Yfd-Signature"))
        assertEquals(32, nonce.length)
        // A form body is sent with an empty Content-MD5 header, not without one.
        assertEquals("", sent.getHeader("Content-MD5"))
        // The mock reply carries no signature headers, so under LOG_AND_BLOCK the caller gets a
        // 403 with this error body in place of the server's {"code":0}.
        assertEquals(403, response.code)
        assertEquals("""{"error":"Signature headers missing"}""", response.body!!.string())
    }
}
