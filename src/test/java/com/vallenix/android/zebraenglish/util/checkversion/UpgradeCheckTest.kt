package com.vallenix.android.zebraenglish.util.checkversion

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.service.upgrade.UpgradeServiceApi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PlayerSource

/**
 * The version check the home runs when it starts (the upgrade helper's load): the app asks the
 * version api on the environment's fixed "ke" host; a newer current version than the installed one
 * is announced ("new.version") and kept, so the settings and about screens show the update.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.util.checkversion"])
class UpgradeCheckTest {

    private val standIn = FixedHostStandIn(MockWebServer(), "ke.examplecorp.biz") { request ->
        if (request.path.orEmpty().startsWith("/tutor-app-version/android/app-versions/current")) {
            MockResponse().setBody("""{"currentVersion":{"version":"99.0.0","url":"https://example.com/app.apk"}}""")
        } else {
            MockResponse().setResponseCode(404)
        }
    }

    @Before
    fun setUp() {
        // The server must be listening before installProviders starts the app.
        standIn.start()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        standIn.close()
    }

    @Test
    fun aNewerVersionIsAnnouncedAndKept() {
        val announced = mutableListOf<String?>()
        // The receiver is registered before loadData, so an announcement sent during the check is
        // not missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                announced += intent?.action
            }
        }, IntentFilter("new.version"))

        val result = runBlocking { UpgradeServiceApi.upgradeHelper.loadData(false, null) }!!
        // LocalBroadcastManager delivers through the main looper, so the announcement only arrives
        // once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // single fails on zero or several GETs, so this also asserts that the check asks the
        // version api exactly once.
        val asked = standIn.requests.single { it.method == "GET" }.requestUrl!!
        assertEquals("/tutor-app-version/android/app-versions/current", asked.encodedPath)
        assertEquals("student", asked.queryParameter("userType"))
        assertTrue(result.hasNewVersion)
        assertEquals("99.0.0", result.versionInfo!!.currentVersion!!.version)
        // Exactly one announcement is expected for one newer version.
        assertEquals(listOf<String?>("new.version"), announced)
        assertTrue(UpgradeServiceApi.upgradeHelper.isReady())
    }

    @Test
    fun aCheckCancelledOnTheWayLetsTheNextCheckRun() {
        // The listener's callbacks are empty; it is passed only so the first check runs with a
        // listener attached.
        val listener = object : PlayerSource {
            override fun onStart() {}
            override fun onResult(version: String?, th: Throwable?) {}
        }
        // The screen that asked for a check closes while the version api is being asked.
        runBlocking {
            // UNDISPATCHED runs loadData on this thread up to its first suspension, so the cancel
            // lands while the request is under way rather than before it starts.
            val first = launch(start = CoroutineStart.UNDISPATCHED) {
                UpgradeServiceApi.upgradeHelper.loadData(false, listener)
            }
            first.cancel()
            // join waits until the cancelled check has finished unwinding before the second check
            // begins.
            first.join()
        }

        // After the cancelled check, a fresh call with no listener must still reach the server and
        // return the 99.0.0 result.
        val result = runBlocking { UpgradeServiceApi.upgradeHelper.loadData(false, null) }!!

        assertTrue(result.hasNewVersion)
        assertEquals("99.0.0", result.versionInfo!!.currentVersion!!.version)
    }
}
