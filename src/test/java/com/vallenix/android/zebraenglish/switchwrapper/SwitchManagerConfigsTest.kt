package com.vallenix.android.zebraenglish.switchwrapper

import android.os.Looper
import com.bramenia.android.appconfig.AppConfigClient
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.service.config.ConfigServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The remote switches: a start after the privacy agreement runs the switch task, which sets up the
 * app config client on the environment's fixed "ke" host and asks it for the configs; the
 * switches then answer the served values, typed by their value type, and the configs are kept on
 * disk. A refresh (as after login or logout) sends the version it holds.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.switchwrapper"])
class SwitchManagerConfigsTest {

    @Volatile
    private var answers = 0
    private val standIn = FixedHostStandIn(MockWebServer(), "ke.examplecorp.biz") { request ->
        when {
            !request.path.orEmpty().startsWith("/tutor-c-app-config/android/app-configs") -> MockResponse().setResponseCode(404)
            answers++ == 0 -> MockResponse().setBody("""{"configsVersion":"v7","appConfigs":[""" +
                """{"key":"encyclopedia.signauth.level","needAnalysis":false,"gray":false,"valueType":"number","value":"3"},""" +
                """{"key":"net.log.apm","needAnalysis":false,"gray":false,"valueType":"bool","value":"true"}]}""")
            else -> MockResponse().setBody("""{"configsVersion":"v8","appConfigs":[]}""")
        }
    }

    @Before
    fun setUp() {
        standIn.start()
        // a start after the privacy agreement: the start's whole graph runs
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        standIn.close()
    }

    @Test
    fun startLoadsTheServedSwitches() {
        val switches = ConfigServiceApi.switchManager
        waitFor { switches.getInt("encyclopedia.signauth.level", 0) == 3 }

        assertEquals("CONNECT ke.examplecorp.biz:443 HTTP/1.1", standIn.requests[0].requestLine)
        val first = standIn.requests[1].requestUrl!!
        assertEquals("/tutor-c-app-config/android/app-configs", first.encodedPath)
        assertEquals(null, first.queryParameter("configsVersion"))
        assertEquals(3, switches.getInt("encyclopedia.signauth.level", 0))
        assertEquals(true, switches.getBoolean("net.log.apm", false))
        assertEquals(7, switches.getInt("not.served", 7))
        // the served configs are kept on disk, in the client's preferences
        waitFor { "encyclopedia.signauth.level" in storedConfigs() }
        assertTrue(storedConfigs(), "encyclopedia.signauth.level" in storedConfigs())

        // a refresh sends the version it holds; an empty answer keeps the switches
        ConfigServiceApi.appConfigHelperCaller.refresh()
        waitFor { answers == 2 }
        assertEquals("v7", standIn.requests.last().requestUrl!!.queryParameter("configsVersion"))
        assertEquals(3, switches.getInt("encyclopedia.signauth.level", 0))
    }

    private fun storedConfigs(): String {
        val client = SwitchManager.getAppConfigClient()
        val name = AppConfigClient::class.java.getDeclaredField("preferencesName").apply { isAccessible = true }.get(client) as String
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).getString("app_all_configs_preference", "")!!
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }
}
