/*
 * Runs the time-zone upload against a local mock server. One JSON reply is queued and the service
 * is built against the server's root URL. The test then checks both the request that went out (the
 * user id in the path, the offset and zone id as query parameters) and the fields parsed from the
 * reply.
 */
package com.zebra.android.service.account.config

import com.vallenix.android.zebraenglish.LocalServerApiTest
import com.vallenix.android.network.api.ServiceGenerator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.RetrofitFactory

/** The time-zone upload goes through the service RetrofitFactory builds for MainTimeZoneApi, and its body is parsed. */
class MainTimeZoneApiTest : LocalServerApiTest() {

    @Test
    fun uploadTimeZoneSendsTheOffsetAndParsesTheZone() = runBlocking {
        // The server answers in the order replies were queued, so this single body is the reply to
        // the one upload below.
        server.enqueue(MockResponse().setBody("""{"timeZoneOffset":"GMT+08:00","bizRegion":"CN"}"""))
        // The factory call of MainTimeZoneApi.createService, without the api object's host set-up.
        val service = RetrofitFactory.create(
            ServiceGenerator.Companion, server.url("/").toString(), null, MainTimeZoneApi.TimeZoneService::class.java
        ) as MainTimeZoneApi.TimeZoneService

        val result = service.uploadTimeZone("42", "GMT+08:00", "Asia/Shanghai")!!.value

        // Waits at most ten seconds; null here means the call never reached the server.
        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no request reached the server" }
        // The id "42" passed first goes into the path, not the query.
        assertEquals("/conan-english-profile/android/users/42/upload-timezone", request.requestUrl!!.encodedPath)
        assertEquals("GMT+08:00", request.requestUrl!!.queryParameter("timeZoneOffset"))
        assertEquals("Asia/Shanghai", request.requestUrl!!.queryParameter("timezoneId"))
        assertEquals("GMT+08:00", result!!.timeZoneOffset)
        assertEquals("CN", result.bizRegion)
    }
}
