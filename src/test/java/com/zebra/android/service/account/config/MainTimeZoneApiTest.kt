package com.zebra.android.service.account.config

import com.vallenix.android.network.api.ServiceGenerator
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.RetrofitFactory

/** The time-zone upload goes through the service RetrofitFactory builds for MainTimeZoneApi, and its body is parsed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MainTimeZoneApiTest {
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // As the app starts: ZebraApplication starts the router (the real configs are found by
        // their routes), then the startup tasks set up MMKV and hand the app delegates to the
        // report manager (the default client's interceptors read both).
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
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

        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no request reached the server" }
        assertEquals("/conan-english-profile/android/users/42/upload-timezone", request.requestUrl!!.encodedPath)
        assertEquals("GMT+08:00", request.requestUrl!!.queryParameter("timeZoneOffset"))
        assertEquals("Asia/Shanghai", request.requestUrl!!.queryParameter("timezoneId"))
        assertEquals("GMT+08:00", result!!.timeZoneOffset)
        assertEquals("CN", result.bizRegion)
    }
}
