package com.vallenix.android.zebraenglish.account

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.vallenix.android.network.api.ServiceGenerator
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountBlockCodes
import unnamed.JsonUtils
import unnamed.Preconditions2

/**
 * The phone login request of AccountApi against a stand-in server, and how its 410 / 411 / 451
 * answers are sorted (second verification with the phone from the error body, or account block).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AccountApiLoginTest {

    private lateinit var server: MockWebServer
    private lateinit var service: AccountApi.AccountService

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        service = ServiceGenerator(OkHttpClient()).create3(AccountApi.AccountService::class.java, server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun phoneLoginPostsTheFormAndReadsTheUser() {
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"id":1024,"phone":"138****0000"}"""))

        val resp = service.login(77L, "enc-phone", "enc-code", 5, "sign-1", "order-1").execute()

        assertTrue(resp.isSuccessful)
        assertEquals(1024, resp.body()!!.id)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/accounts/android/trial/login", request.requestUrl!!.encodedPath)
        assertEquals("77", request.requestUrl!!.queryParameter("YFD_U"))
        assertEquals(
            "encryptedPhone=enc-phone&verification=enc-code&targetUserId=5&yfd_s=sign-1&yfd_o=order-1",
            request.body.readUtf8()
        )
    }

    @Test
    fun secondVerifyAndBlockCodesAreSorted() {
        server.enqueue(MockResponse().setResponseCode(410).setBody("""{"phone":"139****1111"}"""))
        server.enqueue(MockResponse().setResponseCode(411).setBody("""{"phone":"137****2222"}"""))
        server.enqueue(MockResponse().setResponseCode(451).setBody("{}"))

        val codes = (1..3).map {
            val resp = service.login(0L, "p", "c", 0, "s", "o").execute()
            resp.code() to resp.errorBody()!!.string()
        }

        // 410: second verification, switch button shown; the phone comes from the error body.
        val (c410, body410) = codes[0]
        assertEquals(410, c410)
        assertTrue(Preconditions2.needSecondVerify(c410))
        assertFalse(Preconditions2.isVerifyNoRemove(c410))
        assertFalse(AccountBlockCodes.isBlockCode(c410))
        assertEquals("139****1111", phoneOf(body410))

        // 411: second verification without the switch button.
        val (c411, body411) = codes[1]
        assertEquals(411, c411)
        assertTrue(Preconditions2.isVerifyNoRemove(c411))
        assertTrue(Preconditions2.isSilentStatusCode(c411))
        assertEquals("137****2222", phoneOf(body411))

        // 451: account block, no second verification.
        val (c451, body451) = codes[2]
        assertEquals(451, c451)
        assertTrue(AccountBlockCodes.isBlockCode(c451))
        assertFalse(Preconditions2.isSilentStatusCode(c451))
        // No phone in the body: VerifyViewModel opens no second verification.
        assertTrue(phoneOf(body451).isNullOrEmpty())
    }

    /** What VerifyViewModel reads from a failed login's error body before opening second verification. */
    private fun phoneOf(errorBody: String): String? =
        JsonUtils.getStringOrDefault(Gson().fromJson(errorBody, JsonObject::class.java), "phone", null)
}
