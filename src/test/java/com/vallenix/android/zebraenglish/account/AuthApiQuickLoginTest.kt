/*
 * Builds AuthService through ServiceGenerator.create3 against a local MockWebServer under
 * /accounts/android/ and checks two calls in turn: the switch query, read into a cmcclogin flag,
 * then the login form POST. Both service methods are suspend functions, so each runs inside
 * runBlocking. The two responses are queued in call order, and takeRequest hands back recorded
 * requests in that same order; swapping the calls would pair each assertion with the wrong
 * request.
 */
package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.api.ServiceGenerator
import kotlinx.coroutines.runBlocking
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
 * The quick-login requests of AuthApi against a stand-in server: the switch query and the token
 * exchange, whose form carries the operator token and the device sign fields.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthApiQuickLoginTest {

    private lateinit var server: MockWebServer
    private lateinit var service: AuthApi.AuthService

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        // The base URL ends in a slash so that relative paths such as switch resolve under
        // /accounts/android/; Retrofit refuses a base URL without it.
        service = ServiceGenerator(OkHttpClient()).create3(AuthApi.AuthService::class.java, server.url("/accounts/android/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun tokenExchangePostsTheFormAndReadsTheUser() {
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"cmcclogin":true}"""))
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"id":2048,"phone":"138****0000"}"""))

        val switch = runBlocking { service.queryAuthLoginSwitch() }!!
        // The arguments land in order on the form fields token, YFD_U, _productId, targetUserId,
        // yfd_s and yfd_o, as the body check shows.
        val resp = runBlocking { service.authLogin("op-token", 42L, 7, 9, "sign-s", "sign-o") }!!

        assertTrue(switch.cmcclogin)
        assertEquals("/accounts/android/switch", server.takeRequest().requestUrl!!.encodedPath)
        assertTrue(resp.isSuccessful)
        assertEquals(2048, resp.body()!!.id)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/accounts/android/cmcclogin", request.requestUrl!!.encodedPath)
        // The whole body is compared as one string, so both field order and form encoding count.
        assertEquals(
            "token=op-token&YFD_U=42&_productId=7&targetUserId=9&yfd_s=sign-s&yfd_o=sign-o",
            request.body.readUtf8()
        )
    }
}
