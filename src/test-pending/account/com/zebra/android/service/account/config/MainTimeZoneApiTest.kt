package com.zebra.android.service.account.config

import com.vallenix.android.network.api.ServiceGenerator
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RetrofitFactory

/** The time-zone upload goes through the service RetrofitFactory builds for MainTimeZoneApi, and its body is parsed. */
@RunWith(RobolectricTestRunner::class)
class MainTimeZoneApiTest {
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun uploadTimeZoneSendsTheOffsetAndParsesTheZone() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"timeZoneOffset":"GMT+08:00","bizRegion":"CN"}"""))
        // The factory call of MainTimeZoneApi.createService, without the api object's host set-up.
        val service = RetrofitFactory.create(
            ServiceGenerator.Companion, server.url("/").toString(), null, MainTimeZoneApi.TimeZoneService::class.java
        ) as MainTimeZoneApi.TimeZoneService

        val result = service.uploadTimeZone("42", "GMT+08:00", "Asia/Shanghai")!!.value

        val request = server.takeRequest()
        assertEquals("/conan-english-profile/android/users/42/upload-timezone", request.requestUrl!!.encodedPath)
        assertEquals("GMT+08:00", request.requestUrl!!.queryParameter("timeZoneOffset"))
        assertEquals("Asia/Shanghai", request.requestUrl!!.queryParameter("timezoneId"))
        assertEquals("GMT+08:00", result!!.timeZoneOffset)
        assertEquals("CN", result.bizRegion)
    }
}
