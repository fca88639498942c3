package com.vallenix.android.zebraenglish.activity.portal

import com.vallenix.android.zebraenglish.data.AbRequestVO
import com.zebra.android.lib.net.NetConfigManager
import com.zebra.android.lib.net.config.HostConfig
import com.zebra.android.lib.net.config.INetConfig
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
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
import org.robolectric.annotation.Config
import unnamed.ZResponse

/**
 * The welcome screen's mine-card experiment request: the A/B call posts the experiment code to the
 * abtest endpoint, and the experiment result in the reply comes out parsed (the value the welcome
 * view model stores as the welcome text).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WelcomeApiTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // WelcomeApi's host comes from ApiHostConfig, which reads the network config the router
        // normally supplies; the lazy holder gets the app's own host parts here.
        val hostConfig = HostConfig()
        val config = Proxy.newProxyInstance(INetConfig::class.java.classLoader, arrayOf(INetConfig::class.java)) { _, method, _ ->
            if (method.name == "getHostConfig") hostConfig
            else if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
        val lazy = NetConfigManager::class.java.getDeclaredField("config\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, config)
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

        val request = server.takeRequest()
        assertEquals("/conan-pedia-center/android/abtest", request.path)
        assertTrue(request.body.readUtf8().contains("\"expCode\":\"mine_card_exp\""))
        assertTrue(response is ZResponse.Success)
        assertEquals("B", (response as ZResponse.Success).body.data?.expResult?.result)
    }
}
