package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.zebraenglish.LocalServerApiTest
import com.vallenix.android.zebraenglish.data.AbRequestVO
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ZResponse

/**
 * The welcome screen's mine-card experiment request: the A/B call posts the experiment code to the
 * abtest endpoint, and the experiment result in the reply comes out parsed (the value the welcome
 * view model stores as the welcome text).
 */
class WelcomeApiTest : LocalServerApiTest() {

    @Test
    fun mineCardExperimentIsRequestedAndParsed() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":{"expResult":{"result":"B"},"resultCode":0}}"""))

        val service = WelcomeApi.INSTANCE.createService(server.url("/api/").toString()) as WelcomeApi.Service
        val response = service.getABTestController(AbRequestVO(2, "device-1", "mine_card_exp", listOf("result"))).first()

        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no request reached the server: $response" }
        assertEquals("/conan-pedia-center/android/abtest", request.path)
        assertTrue(request.body.readUtf8().contains("\"expCode\":\"mine_card_exp\""))
        assertTrue(response is ZResponse.Success)
        assertEquals("B", (response as ZResponse.Success).body.data?.expResult?.result)
    }
}
