package com.vallenix.android.zebraenglish.mqtt

import android.os.Looper
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.model.User
import com.zebra.biz.home.HomeServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The MQTT link of a signed-in user, which the cold-boot jobs start (the welcome screen runs them
 * after the privacy agreement): the app asks its conan host (the stand-in) for the MQTT token, then
 * connects to the served endpoint on the MQTT port with a client id, user name and password made
 * from the answer. A local socket on that port plays the broker: it reads the CONNECT packet and
 * pushes a message (the server's request for the device's logs), which the app acknowledges to its
 * conan host and answers with the log upload's report.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.mqtt"])
class MqttLinkTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                when (request.requestUrl!!.encodedPath) {
                    TOKEN -> MockResponse().setBody("""{"accessKey":"ak1","token":"tk1","instanceId":"inst1",""" +
                        """"topic":"t1","groupId":"GID_test","endPoint":"127.0.0.1"}""")
                    // the cold boot's login check: the session is good for a long while
                    "/accounts/android/login/status" -> MockResponse().setBody("""{"login":true,"remains":8640000000}""")
                    else -> MockResponse().setBody("{}")
                }
        }
    }
    private lateinit var tls: TlsStandIn
    private val broker = ServerSocket(1883, 1, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 20_000 }

    @Before
    fun setUp() {
        tls = TlsStandIn(server)
        server.start()
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        shadowOf(Looper.getMainLooper()).idle()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
    }

    @After
    fun tearDown() {
        broker.close()
        MqttLinkHelper.disconnect()
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun linkConnectsWithTheServedTokenAndAnswersALogRequest() {
        HomeServiceApi.doColdBootJobs()
        takeRequest(TOKEN)
        // the main thread hands the answer on; the connection is made off it
        val connect = runIdling { broker.accept() }
        val packet = DataInputStream(connect.getInputStream())

        assertEquals(0x10, packet.readUnsignedByte())           // CONNECT
        while (packet.readUnsignedByte() and 0x80 != 0) { }      // remaining length
        assertEquals("MQTT", packet.string())
        packet.readUnsignedByte()                                  // protocol level
        val flags = packet.readUnsignedByte()
        assertEquals(90, packet.readUnsignedShort())               // keep-alive
        assertEquals(0, flags and 0x02)                            // no clean session
        val clientId = packet.string()
        assertTrue(clientId, clientId.startsWith("GID_test@@@") && clientId.endsWith("-4242-4"))
        assertEquals("Token|ak1|inst1", packet.string())
        assertEquals("RW|tk1", packet.string())

        // the broker accepts, then pushes the server's request for the logs (QoS 0, on the session's topic)
        val out = connect.getOutputStream()
        out.write(byteArrayOf(0x20, 0x02, 0x00, 0x00))
        val topic = "t1".toByteArray()
        val payload = """{"uuid":"m-5","bizType":1,"action":102,"extensionParam":{"requestId":77}}""".toByteArray()
        out.write(byteArrayOf(0x30, (2 + topic.size + payload.size).toByte(), 0, topic.size.toByte()) + topic + payload)
        out.flush()
        // the app acknowledges the message, then reports the upload (the log store, Aliyun OSS, is
        // not here: the report says it failed)
        val ack = JSONObject(runIdling { takeRequest(ACK) }.body.readUtf8())
        assertEquals("m-5", ack.getString("messageId"))
        assertEquals(102, ack.getInt("action"))
        assertEquals(4242L, ack.getLong("userId"))
        val report = JSONObject(runIdling { takeRequest(LOG_REPORT) }.body.readUtf8())
        assertEquals(77L, report.getLong("requestId"))
        assertEquals(1, report.getInt("status"))
        assertEquals(0, report.getJSONArray("downloadUrls").length())
        connect.close()
    }

    private fun DataInputStream.string(): String = ByteArray(readUnsignedShort()).also { readFully(it) }.toString(Charsets.UTF_8)

    /** Runs the blocking step on another thread while the main looper goes on. */
    private fun <T> runIdling(step: () -> T): T {
        var result: Result<T>? = null
        val worker = Thread { result = runCatching(step) }.apply { start() }
        val deadline = System.currentTimeMillis() + 20_000
        while (worker.isAlive && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(20)
        }
        return checkNotNull(result) { "no MQTT connection" }.getOrThrow()
    }

    /** The next request to this path; the start's other requests before it are passed by. */
    private fun takeRequest(path: String): RecordedRequest {
        while (true) {
            val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no $path" }
            if (request.requestUrl!!.encodedPath == path) return request
        }
    }

    private companion object {
        const val TOKEN = "/conan-aliyun-sts/android/sts/mqtt"
        const val ACK = "/conan-user/api/report-mqtt-msg"
        const val LOG_REPORT = "/conan-feedback/android/device-log/upload-callback"
    }
}
