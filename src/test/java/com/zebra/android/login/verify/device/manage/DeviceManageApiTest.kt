package com.zebra.android.login.verify.device.manage

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import java.util.concurrent.TimeUnit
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ZResponse

/** The device list screen's request: the account's devices are fetched and parsed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class DeviceManageApiTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        // As the app starts: the startup tasks set up MMKV and hand the app delegates to the report
        // manager (the default client's interceptors read both).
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
    fun devicesAreRequestedAndParsed() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """[{"deviceId":"d-1","currentDevice":true,"modelName":"Pad","province":"浙江","lastActivationTime":1700000000000},""" +
                """{"deviceId":"d-2","currentDevice":false,"country":"中国","lastActivationTime":0}]"""
        ))

        val service = DeviceManageApi.instance.createService(server.url("/").toString())
        val response = service.getDevices().first()

        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no request reached the server: $response" }
        assertEquals("/accounts/android/device-management/list", request.requestUrl!!.encodedPath)
        assertTrue(response.toString(), response is ZResponse.Success)
        val devices = (response as ZResponse.Success).body
        assertEquals(listOf("d-1", "d-2"), devices.map { it.deviceId })
        assertTrue(devices[0].currentDevice)
        assertEquals("中国", devices[1].country)
    }
}
