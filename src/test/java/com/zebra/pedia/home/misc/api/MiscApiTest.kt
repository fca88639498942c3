package com.zebra.pedia.home.misc.api

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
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
 * The home's misc config request (the "mine" tab red dot): the service MiscApi builds for a root
 * URL asks for mine/config under that root, and the reply's newTag comes out parsed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MiscApiTest {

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
