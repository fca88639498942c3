/*
 * A canned reply is queued on LocalServerApiTest's server, the service is created with base path
 * /api/, and the first value of the call's flow is collected. The test then checks what the server
 * recorded and how the reply was parsed.
 */
package com.zebra.pedia.home.explore.api

import com.vallenix.android.zebraenglish.LocalServerApiTest
import com.zebra.pedia.home.explore.data.ExploreTabVO
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ZResponse

/**
 * The explore tab request: the user id goes into the path, the device details into the query,
 * and the reply's card sets come out parsed.
 */
class ExploreApiTest : LocalServerApiTest() {

    @Test
    fun exploreTabIsRequestedAndParsed() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"cardSets":[{"id":7,"name":"Animals","tag":1}]}"""))

        val service = ExploreApi.INSTANCE.createService(server.url("/api/").toString()) as ExploreApi.Service
        // Of these arguments, 42 is checked as the path's user id, 4096 as memoryMB and "qcom" as
        // hardware; the rest are not asserted.
        val response = service.getExploreTab(42, "pad", "14", 4, 4096, "zebra", "qcom").first()

        // takeRequest returns null after 10 seconds without a request; the message then shows the
        // response the call produced instead.
        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no request reached the server: $response" }
        // The encoded path keeps the /api/ prefix from the base URL.
        assertEquals("/api/conan-zsc-course/android/independent-encyclopedia/userId/42/explore-tab", request.requestUrl?.encodedPath)
        assertEquals("4096", request.requestUrl?.queryParameter("memoryMB"))
        assertEquals("qcom", request.requestUrl?.queryParameter("hardware"))
        assertTrue(response is ZResponse.Success)
        val tab: ExploreTabVO = (response as ZResponse.Success).body
        // single() fails unless exactly one card set was parsed from the reply.
        assertEquals(7L, tab.cardSets?.single()?.id)
        assertEquals("Animals", tab.cardSets?.single()?.name)
    }
}
