/*
 * Builds VerifierService against a local MockWebServer and checks that getVericode sends one
 * form-encoded POST to the sms path. Its only field is phone, carrying the argument as given. The
 * queued 200 has no body, so only the request side is examined.
 */
package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.api.ServiceGenerator
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The login screen's "get code" request (SmsUseCase -> VerifierApi.VerifierService.getVericode)
 * against a stand-in server: a form POST of the phone to .../verifier/android/sms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VerifierApiSmsTest {

    private lateinit var server: MockWebServer
    private lateinit var service: VerifierApi.VerifierService

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        // The trailing slash lets the relative sms path resolve under /verifier/android/.
        service = ServiceGenerator(OkHttpClient()).create3(VerifierApi.VerifierService::class.java, server.url("/verifier/android/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun getVericodePostsThePhoneAsAForm() {
        server.enqueue(MockResponse().setResponseCode(200))

        val response = service.getVericode("enc-13800000000").execute()

        assertTrue(response.isSuccessful)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/verifier/android/sms", request.requestUrl!!.encodedPath)
        // Form encoding leaves letters, digits and '-' unescaped, so the body equals the plain
        // string.
        assertEquals("phone=enc-13800000000", request.body.readUtf8())
    }
}
