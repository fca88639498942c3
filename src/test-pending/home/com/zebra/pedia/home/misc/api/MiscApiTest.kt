package com.zebra.pedia.home.misc.api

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
 * The home's misc config request (the "mine" tab red dot): the service MiscApi builds for a root
 * URL asks for mine/config under that root, and the reply's newTag comes out parsed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MiscApiTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // MiscApi's host name comes from ApiHostConfig, which reads the network config the router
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
    fun miscConfigIsRequestedAndParsed() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"code":0,"data":{"newTag":{"resourceId":"parent_center_tab","showNewTag":true,"type":"parent_center_tab"}}}"""
            )
        )

        val response = MiscApi.createService(server.url("/api/").toString()).getMiscConfig().first()

        assertEquals("/api/conan-pedia-center/android/mine/config", server.takeRequest().path)
        assertTrue(response is ZResponse.Success)
        val newTag = (response as ZResponse.Success).body.data?.newTag
        assertEquals(true, newTag?.showNewTag)
        assertEquals("parent_center_tab", newTag?.resourceId)
    }
}
