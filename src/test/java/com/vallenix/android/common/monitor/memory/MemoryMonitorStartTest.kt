/*
 * Starts the app against a mock server that serves one remote config. It waits for that config to
 * be stored, moves the main looper past the monitor's start wait and checks the memory events
 * caught on the EventBus. Setup installs the server, then the providers, idles the looper and
 * registers the subscriber last. Teardown unregisters, stops the monitor held in
 * MemoryMonitorHelper's private field by reflection, ends the process and closes the server.
 */
package com.vallenix.android.common.monitor.memory

import android.os.Looper
import com.bramenia.android.appconfig.AppConfigClient
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.switchwrapper.SwitchManager
import com.zebra.service.privacy.PrivacyServiceApi
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MemoryInfoEvent

/**
 * The memory monitor the start's data-report task starts (through MemoryMonitorServiceApi, the
 * routed MemoryMonitorService): 30 s after the start it reads its config from the remote switch
 * "dataReport.memInfo.config" and, every upload interval of that config, posts the app's memory
 * figures with the config's highest percent.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn, and coroutine delays kept on the main looper's clock).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.common.monitor.memory"])
class MemoryMonitorStartTest {

    /**
     * The dispatcher answers the app-config path with a single text config and every other path
     * with 404.
     */
    private val standIn = FixedHostStandIn(MockWebServer(), "ke.examplecorp.biz") { request ->
        if (request.path.orEmpty().startsWith("/tutor-c-app-config/android/app-configs")) {
            // The config's value is itself a JSON string, so its inner quotes are escaped. The
            // test later checks its highestMemPercent, 77, on the posted event.
            MockResponse().setBody("""{"configsVersion":"v1","appConfigs":[{"key":"dataReport.memInfo.config",""" +
                """"needAnalysis":false,"gray":false,"valueType":"text",""" +
                """"value":"{\"uploadInterval\":300,\"highestMemPercent\":77,\"updateGlideMemInterval\":0}"}]}""")
        } else MockResponse().setResponseCode(404)
    }
    private val posted = mutableListOf<MemoryInfoEvent>()
    private val subscriber = object {
        @Subscribe
        fun onMemoryInfo(event: MemoryInfoEvent) {
            // Appends under the list's lock, which the read of the first event also takes.
            synchronized(posted) { posted += event }
        }
    }

    companion object {
        // Coroutine delays run on the main looper's clock in this sandbox (read once, when the
        // coroutines start), so the test moves the helper's 30 s wait on.
        @JvmStatic
        @BeforeClass
        fun delaysOnTheMainLooper() {
            System.setProperty("kotlinx.coroutines.main.delay", "true")
        }

        @JvmStatic
        @AfterClass
        fun delaysAsBefore() {
            // Cleared after the class, so later classes in the same JVM run with the default.
            System.clearProperty("kotlinx.coroutines.main.delay")
        }
    }

    @Before
    fun setUp() {
        standIn.start()
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        // Runs the start work posted to the main looper before the subscriber is registered.
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        // Unregistered first, so no event posted while the monitor stops reaches this test's list.
        EventBus.getDefault().unregister(subscriber)
        (MemoryMonitorHelper::class.java.getDeclaredField("monitor").apply { isAccessible = true }
            .get(MemoryMonitorHelper) as MemoryMonitorImpl?)?.stop()
        StartRun.endProcess()
        standIn.close()
    }

    @Test
    fun theServedConfigStartsTheMemoryReports() {
        // At this point no looper time has passed beyond the start, so the 30 s wait is still
        // pending and nothing may have been posted yet.
        waitFor { "dataReport.memInfo.config" in storedConfigs() }
        assertTrue(posted.isEmpty())

        // Moves the main looper, and with it the coroutine delays, past the 30 s start wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        // The reports need not arrive on the main thread, so the test polls for them in real time.
        waitFor { posted.size >= 2 }

        // one report each upload interval of the config
        assertTrue("reports: ${posted.size}", posted.size >= 2)
        val info = synchronized(posted) { posted.first() }.memoryInfo
        assertEquals(77, info.highestMemPercent)
        // appMaxMem is expected in MiB, that is, maxMemory bytes divided by 1024 * 1024. For
        // example, 536870912 bytes gives 512.
        assertEquals(Runtime.getRuntime().maxMemory() / (1024 * 1024), info.appMaxMem)
        // The current use must lie between 1 and the maximum, in the same unit.
        assertTrue(info.appCurMem in 1..info.appMaxMem)
        assertEquals(0L, info.glideCurMem)
    }

    private fun storedConfigs(): String {
        val client = SwitchManager.getAppConfigClient()
        // The client's preferences file name is private, so it is read by reflection. The stored
        // configs sit in that file under app_all_configs_preference, and an absent key reads as an
        // empty string.
        val name = AppConfigClient::class.java.getDeclaredField("preferencesName").apply { isAccessible = true }.get(client) as String
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).getString("app_all_configs_preference", "")!!
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls every 50 ms for up to 10 s of wall time and returns quietly on timeout, leaving
        // the failure to the assertion that follows.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }
}
