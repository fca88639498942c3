package com.vallenix.android.zebraenglish.webapp

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppPageRouter
import unnamed.UserSession
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * A web app page asks through its bridge ("bindLine") to bind the login line: the bridge hands the
 * request to the app's line binding once and returns. A text the page shares to an app the bridge
 * names no package for goes to whichever app takes it. The user info a page gets carries the
 * account's phone with its country code once.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses): a new process, whose start
// after the privacy agreement runs the whole start graph.
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.webapp", "com.vallenix.android.zebraenglish.webapp.fragment"])
class WebAppBindLineTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun bindLineRunsOnceAndReturns() {
        val app = RuntimeEnvironment.getApplication()
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/line", "Line")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = pageBridge(screen.supportFragmentManager.fragments)
        val scope = screen.lifecycleScope
        val returned = CountDownLatch(1)
        // A call that keeps relaunching itself never returns: after a while this cancels the screen's
        // scope, which ends the relaunching, so the test can report it.
        val guard = Thread { if (!returned.await(3, TimeUnit.SECONDS)) scope.cancel() }.apply { start() }

        bridge.bindLine { }
        returned.countDown()
        guard.join()

        assertTrue("bindLine kept relaunching itself", scope.isActive)
    }

    @Test
    fun textSharedToAnUnmappedAppNamesNoPackage() {
        val app = RuntimeEnvironment.getApplication()
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/share", "Share")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        pageBridge(screen.supportFragmentManager.fragments).shareTextToApp("hello", "Line")

        val sent = shadowOf(screen).nextStartedActivity
        assertEquals("hello", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(sent.`package`)
    }

    @Test
    fun userInfoCarriesThePhoneWithItsCountryCodeOnce() {
        val app = RuntimeEnvironment.getApplication()
        UserSession.getInstance().apply { countryCode = 86; account = "13800138000" }
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/user", "User")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val userInfo = pageBridge(screen.supportFragmentManager.fragments).getUserInfoForLogin()

        assertEquals("+8613800138000", userInfo.getString("phone"))
    }

    /** The bridge the page's web view was given (the web app fragment's). */
    private fun pageBridge(fragments: List<Fragment>): WebAppApi {
        fragments.forEach { f ->
            if (f is WebAppFragment) {
                return WebAppFragment::class.java.getDeclaredField("webAppApi").apply { isAccessible = true }.get(f) as WebAppApi
            }
            runCatching { return pageBridge(f.childFragmentManager.fragments) }
        }
        throw AssertionError("no web app page")
    }
}
