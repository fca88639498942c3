package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.data.AbRequestVO
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import kotlinx.coroutines.flow.first
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ZResponse

/**
 * The welcome screen's mine-card experiment request: the A/B call posts the experiment code to the
 * abtest endpoint, and the experiment result in the reply comes out parsed (the value the welcome
 * view model stores as the welcome text).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WelcomeApiTest {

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
