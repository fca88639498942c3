package com.vallenix.android.zebraenglish.util.activitylifecycle.lifecycles

import android.os.Build
import android.os.Looper
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.AboutActivity
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start's activity lifecycle callbacks for a signed-in user: when the app comes up (its first
 * screen), the active device is recorded on the app's conan host; when it goes to the background,
 * the device info is reported.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.util.activitylifecycle"])
class ActiveRecordCallbacksTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
    }
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        tls = TlsStandIn(server)
        server.start()
        // the app's host setting names the stand-in before this start (the start's network task
        // applies it; the apis keep the host they are built on), and a start after the privacy
        // agreement runs the whole start graph
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        // as a login leaves it: the signed-in user in the account store
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun launchRecordsTheActiveDeviceAndBackgroundReportsTheDeviceInfo() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup()
        val active = JSONObject(takeRequest("POST /conan-user/api/user-devices").body.readUtf8())
        assertEquals(4242, active.getInt("userId"))
        assertEquals(Build.MODEL, active.getString("deviceModel"))

        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idle()
        val info = JSONObject(takeRequest("POST /conan-feedback/android/device-info").body.readUtf8())
        assertEquals(4242, info.getInt("userId"))
        assertEquals(Build.MODEL, info.getString("model"))
        screen.destroy()
    }

    /** The next request with this method and path; the start's other requests before it are passed by. */
    private fun takeRequest(methodAndPath: String): RecordedRequest {
        while (true) {
            val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no $methodAndPath" }
            if ("${request.method} ${request.requestUrl!!.encodedPath}" == methodAndPath) return request
        }
    }
}
