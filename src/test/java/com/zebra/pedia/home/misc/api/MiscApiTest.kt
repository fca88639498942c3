package com.zebra.pedia.home.misc.api

import com.vallenix.android.zebraenglish.LocalServerApiTest
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ZResponse

/**
 * The home's misc config request (the "mine" tab red dot): the service MiscApi builds for a root
 * URL asks for mine/config under that root, and the reply's newTag comes out parsed.
 */
class MiscApiTest : LocalServerApiTest() {

    @Test
    fun miscConfigIsRequestedAndParsed() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"code":0,"data":{"newTag":{"resourceId":"parent_center_tab","showNewTag":true,"type":"parent_center_tab"}}}"""
            )
        )

        val response = MiscApi.createService(server.url("/api/").toString()).getMiscConfig().first()

        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no request reached the server: $response" }
        assertEquals("/api/conan-pedia-center/android/mine/config", request.path)
        assertTrue(response is ZResponse.Success)
        val newTag = (response as ZResponse.Success).body.data?.newTag
        assertEquals(true, newTag?.showNewTag)
        assertEquals("parent_center_tab", newTag?.resourceId)
    }
}
