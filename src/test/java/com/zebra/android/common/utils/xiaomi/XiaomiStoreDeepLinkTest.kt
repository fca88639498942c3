package com.zebra.android.common.utils.xiaomi

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.ui.HomeTabMiscItemView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import unnamed.HomeViewIds

/**
 * The settings screen's rate row when the store installed is Xiaomi's: the app asks its "ke" host
 * (fixed per environment: the online one here, answered by a stand-in) for the store's deep link
 * to this app and opens the link it is given.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.zebra.android.common.utils.xiaomi"])
class XiaomiStoreDeepLinkTest {

    /**
     * The link the mock serves. The last assertion expects exactly this string as the started
     * intent's data, which proves the app used the served value.
     */
    private val link = "mimarket://details?id=app.test&ref=stand-in"
    private val standIn = FixedHostStandIn(MockWebServer(), "ke.examplecorp.com") { request ->
        if (request.requestUrl!!.encodedPath == "/tutor-app-version/api/deeplink/mi-market") {
            MockResponse().setBody("""{"deeplink":"$link"}""")
        } else {
            MockResponse().setResponseCode(404)
        }
    }

    @Before
    fun setUp() {
        standIn.start()
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
    }

    @After
    fun tearDown() {
        standIn.close()
    }

    @Test
    fun rateRowOpensTheServedXiaomiLink() {
        val app = RuntimeEnvironment.getApplication()
        // Xiaomi's store is the one on the device that shows this app's market page
        val store = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "com.xiaomi.market"
                name = "com.xiaomi.market.ui.AppDetailActivity"
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + app.packageName)), store
        )
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // Runs the main-thread work queued while the screen was set up, before the click.
        shadowOf(Looper.getMainLooper()).idle()

        controller.get().findViewById<HomeTabMiscItemView>(HomeViewIds.rate_container)!!.binding.root.performClick()
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // The link arrives asynchronously, so this loop sleeps, drains the main looper and polls
        // for a started activity, giving up after 10 s. On timeout started stays null and the !!
        // below fails the test.
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
        }

        // Only the last request is checked, so other requests made to the mock during startup do
        // not affect the assertions.
        val asked = standIn.requests.last().requestUrl!!
        assertEquals(app.packageName, asked.queryParameter("id"))
        assertEquals(app.packageName, asked.queryParameter("senderPackageName"))
        assertEquals("1", asked.queryParameter("detailStyle"))
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        assertEquals(link, started.dataString)
        // Moves the activity through the rest of its lifecycle so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
