package com.zebra.account.logout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.model.User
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HomeViewIds

/**
 * A signed-in user's logout from the settings screen (route /homeSupport/SettingActivity): its
 * logout button tells the account server (the app's conan host, here the stand-in), then the user
 * is cleared, the "user_login_logout" broadcast goes out and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine", "com.zebra.account.logout"])
class SettingsLogoutTest {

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
        // the host setting names the stand-in before the start (the apis keep the host they are built on)
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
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
    fun logoutButtonTellsTheServerAndClearsTheUser() {
        val app = RuntimeEnvironment.getApplication()
        var broadcasts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts++ }
        }, IntentFilter("user_login_logout"))
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val button = screen.get().findViewById<View>(HomeViewIds.logout_button)!!
        assertEquals(View.VISIBLE, button.visibility)

        button.performClick()
        takeRequest("POST /accounts/android/logout")
        val deadline = System.currentTimeMillis() + 10_000
        while (!screen.get().isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertTrue(screen.get().isFinishing)
        assertFalse(AccountServiceApi.userLogic.isLogin())
        assertEquals(-1, AccountServiceApi.userLogic.getUserId())
        assertEquals(1, broadcasts)
    }

    /** The next request with this method and path; the start's other requests before it are passed by. */
    private fun takeRequest(methodAndPath: String): RecordedRequest {
        while (true) {
            val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no $methodAndPath" }
            if ("${request.method} ${request.requestUrl!!.encodedPath}" == methodAndPath) return request
        }
    }
}
