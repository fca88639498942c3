/*
 * Drives a full app start under Robolectric, opens the web app screen through the router, then
 * writes a file into the page's resource cache directory and calls the page web view client's
 * shouldInterceptRequest directly. The setup readies the app and empties the queue of screens the
 * start opens on its own, so that the next started activity in the test is the web app screen. The
 * teardown ends the simulated process so each test starts from a fresh one.
 */
package com.vallenix.android.zebraenglish.webapp

import android.net.Uri
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.BaseWebAppFragment
import com.zebra.service.privacy.PrivacyServiceApi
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
import java.io.File

/**
 * A web app page asks its web view for a resource: one that the web resource cache holds (under the
 * url's host and path in the cache directory) is served from the cache; one it does not hold is left
 * to the network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WebResourceCacheTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.installProviders(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) { /* the start's own screens */ }
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun cachedFileIsServedAndUncachedOneMisses() {
        // The target url is encoded so that its scheme, colon and slashes stay inside the query
        // value of the native link. routeSameUrl must report that it handled the link.
        assertTrue(ZebraActivityRouter.routeSameUrl("native://webApp?url=" + Uri.encode("https://web.test/page")))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<BaseWebAppFragment>().single()
        // Cache files are laid out as host, then path, under cacheDir, so this file matches the
        // request below. The parent directories are created first because writeText does not
        // create them.
        File(page.resourceCacheStorage.cacheDir, "web.test/js/app.js").apply { parentFile!!.mkdirs() }.writeText("var a = 1;")
        val client = shadowOf(page.webView).webViewClient

        // The query is not part of the cache match: the request carries ?v=2 and is still answered
        // by the file written without it. The !! turns a cache miss into a test failure.
        val cached = client.shouldInterceptRequest(page.webView, "https://web.test/js/app.js?v=2")!!
        assertEquals("var a = 1;", cached.data.bufferedReader().readText())
        // No file exists at web.test/js/other.js, so the client returns null and the web view
        // fetches the resource itself.
        assertNull(client.shouldInterceptRequest(page.webView, "https://web.test/js/other.js"))
    }
}
