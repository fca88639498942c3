package com.zebra.pedia.home.explore.api

import com.zebra.android.lib.net.NetConfigManager
import com.zebra.android.lib.net.config.HostConfig
import com.zebra.android.lib.net.config.INetConfig
import com.zebra.pedia.home.explore.data.ExploreTabVO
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
 * The explore tab request: the user id goes into the path, the device details into the query,
 * and the reply's card sets come out parsed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExploreApiTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // The host name comes from ApiHostConfig, which reads the network config; the lazy holder
        // gets the app's own host parts here (as in MiscApiTest).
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
    fun exploreTabIsRequestedAndParsed() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"cardSets":[{"id":7,"name":"Animals","tag":1}]}"""))

        val service = ExploreApi.INSTANCE.createService(server.url("/api/").toString()) as ExploreApi.Service
        val response = service.getExploreTab(42, "pad", "14", 4, 4096, "zebra", "qcom").first()

        val request = server.takeRequest()
        assertEquals("/api/conan-zsc-course/android/independent-encyclopedia/userId/42/explore-tab", request.requestUrl?.encodedPath)
        assertEquals("4096", request.requestUrl?.queryParameter("memoryMB"))
        assertEquals("qcom", request.requestUrl?.queryParameter("hardware"))
        assertTrue(response is ZResponse.Success)
        val tab: ExploreTabVO = (response as ZResponse.Success).body
        assertEquals(7L, tab.cardSets?.single()?.id)
        assertEquals("Animals", tab.cardSets?.single()?.name)
    }
}
