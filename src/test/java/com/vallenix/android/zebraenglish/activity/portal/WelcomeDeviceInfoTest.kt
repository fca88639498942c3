package com.vallenix.android.zebraenglish.activity.portal

import android.os.Build
import android.os.Looper
import com.google.gson.Gson
import com.vallenix.android.pedia.WelcomeStore
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.model.User
import com.zebra.pedia.course.CourseUnityStore
import com.zebra.pedia.home.frame.activity.HomeActivity
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher screen of a signed-in user who has agreed to the privacy terms: before it opens the
 * home it tells the course server (the app's conan host, here the stand-in) what the device is,
 * and keeps the course quality and the old-device flag that the server answers; a mine-card
 * experiment answer that holds no result leaves the welcome text empty.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine", "com.zebra.pedia.course"])
class WelcomeDeviceInfoTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                when (request.requestUrl!!.encodedPath) {
                    DEVICE_INFO -> MockResponse().setBody("""{"cardQuality":1,"oldDevice":true}""")
                    // the mine-card experiment: answered, but with no result in it
                    ABTEST -> MockResponse().setBody("""{"code":0,"data":{"resultCode":0}}""")
                    // the cold boot's login check: the session is good for a long while
                    "/accounts/android/login/status" -> MockResponse().setBody("""{"login":true,"remains":8640000000}""")
                    else -> MockResponse().setBody("{}")
                }
        }
    }
    private lateinit var tls: TlsStandIn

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
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun deviceInfoAnswerIsKeptBeforeHomeOpens() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup()

        val asked = takeRequest(DEVICE_INFO).requestUrl!!
        assertEquals(Build.HARDWARE, asked.queryParameter("hardware"))
        assertEquals(Build.PRODUCT, asked.queryParameter("product"))
        var next = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (next?.component?.className != HomeActivity::class.java.name && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(app).nextStartedActivity ?: next
        }

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertEquals(1, CourseUnityStore.getRecommendUnityQuality())
        assertTrue(CourseUnityStore.getUnityPrefs().getBoolean(CourseUnityStore.oldDeviceKey, false))

        // the experiment answer held no result: no welcome text is kept
        takeRequest(ABTEST)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertEquals("", WelcomeStore.getWelcome())
    }

    /** The next request to this path; the start's other requests before it are passed by. */
    private fun takeRequest(path: String): RecordedRequest {
        while (true) {
            val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no $path" }
            if (request.requestUrl!!.encodedPath == path) return request
        }
    }

    private companion object {
        const val DEVICE_INFO = "/conan-pedia-course/android/independent-encyclopedia/deviceInfo"
        const val ABTEST = "/conan-pedia-center/android/abtest"
    }
}
