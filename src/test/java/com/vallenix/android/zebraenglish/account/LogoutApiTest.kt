package com.vallenix.android.zebraenglish.account

import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The logout api builds its service as soon as its host group is registered (on first use), and
 * its logout call is a POST to .../accounts/android/logout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class LogoutApiTest {
    @Before
    fun setUp() {
        // the start tasks the program runs before any request: key-value store, Ytk delegates
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
    }

    @Test
    fun serviceIsBuiltOnTheHostAndLogoutPosts() {
        assertNotNull(LogoutApi.INSTANCE)
        assertNotNull(LogoutApi.logoutService)

        val server = MockWebServer()
        server.start()
        try {
            server.enqueue(MockResponse().setResponseCode(200))
            val service = ServiceGenerator(OkHttpClient()).create3(LogoutApi.LogoutService::class.java, server.url("/accounts/android/").toString())
            assertEquals(200, service.logout().execute().code())
            val request = server.takeRequest()
            assertEquals("POST", request.method)
            assertEquals("/accounts/android/logout", request.requestUrl!!.encodedPath)
        } finally {
            server.shutdown()
        }
    }
}
