package com.vallenix.android.zebraenglish.service

import android.content.Intent
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.zebra.service.privacy.PrivacyServiceApi
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppConfigs

/**
 * The push receiver service, started as the push channel starts it: type 0 with the channel id
 * registers the device with the ape api (on the app's host, here the stand-in) and keeps the id it
 * gets back, so a later start registers nothing; type 1 opens the first of the pushed urls that a
 * route takes.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses): the app's default
// client and the ape api are built afresh, with this run's trust store and host.
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.android.network.api.okhttp",
        "com.vallenix.android.zebraenglish.service"])
class PushMessageReceiverServiceTest {

    private val server = MockWebServer()
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        tls = TlsStandIn(server)
        server.start()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
    }

    @After
    fun tearDown() {
        AppConfigs.secondaryConfig.edit().remove("push.device.key").commit()
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun channelIdRegistersTheDeviceOnce() {
        server.enqueue(MockResponse().setBody("""{"id":42}"""))
        val register = Intent().putExtra("type", 0).putExtra("channel_id", "abc")

        start(register)

        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no registration request" }
        assertEquals("POST", request.method)
        assertEquals("/android/push/devices", request.requestUrl!!.encodedPath)
        val device = JSONObject(request.body.readUtf8())
        assertEquals("abc", device.getString("deviceId"))
        assertEquals("conan-english", device.getString("appName"))
        assertEquals("42", AppConfigs.secondaryConfig.getString("push.device.key", null))

        start(register)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun firstRoutableUrlOpens() {
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()

        start(Intent().putExtra("type", 1).putExtra("urls", """["native://nope","native://settings"]"""))

        val app = RuntimeEnvironment.getApplication()
        var opened: Intent? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(app).nextStartedActivity
            if (opened != null) break
            Thread.sleep(100)
        }
        assertNotNull("no page opened", opened)
        assertEquals(SettingActivity::class.java.name, opened!!.component!!.className)
    }

    /** Starts the service with the intent and waits until its worker has handled it and stopped the service. */
    private fun start(intent: Intent) {
        val app = RuntimeEnvironment.getApplication()
        intent.setClass(app, PushMessageReceiverService::class.java)
        val service = Robolectric.buildService(PushMessageReceiverService::class.java, intent).create().startCommand(0, 1).get()
        for (i in 0 until 100) {
            if (shadowOf(service).isStoppedBySelf) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("the service did not finish its intent")
    }
}
