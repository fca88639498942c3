/*
 * Queues one JSON array on the local server that LocalServerApiTest provides, builds the device
 * service against the server's root URL and collects the first value of getDevices. It checks the
 * requested path and that both entries parse, including a field that only the second entry
 * carries.
 */
package com.zebra.android.login.verify.device.manage

import com.vallenix.android.zebraenglish.LocalServerApiTest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ZResponse

/** The device list screen's request: the account's devices are fetched and parsed. */
class DeviceManageApiTest : LocalServerApiTest() {

    @Test
    fun devicesAreRequestedAndParsed() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """[{"deviceId":"d-1","currentDevice":true,"modelName":"Pad","province":"浙江","lastActivationTime":1700000000000},""" +
                """{"deviceId":"d-2","currentDevice":false,"country":"中国","lastActivationTime":0}]"""
        ))

        val service = DeviceManageApi.instance.createService(server.url("/").toString())
        val response = service.getDevices().first()

        // The response goes into the failure message, so when no request arrives the test output
        // shows what the call returned instead.
        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no request reached the server: $response" }
        assertEquals("/accounts/android/device-management/list", request.requestUrl!!.encodedPath)
        assertTrue(response.toString(), response is ZResponse.Success)
        val devices = (response as ZResponse.Success).body
        assertEquals(listOf("d-1", "d-2"), devices.map { it.deviceId })
        assertTrue(devices[0].currentDevice)
        assertEquals("中国", devices[1].country)
    }
}
