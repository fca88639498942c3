/*
 * Each test gets the "openWebView" RouteHandler from ServiceLocator, calls route with URL-encoded
 * values and builds GeneralShareWebAppActivity from the intent that the call started. It then
 * works the page's title bar or message handler and checks isFinishing, which is false until the
 * back action runs. setUp and tearDown install and end the start providers around each test.
 */
package com.vallenix.android.zebraenglish.web

import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.CheckedTextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.ui.navibar.TitleBar
import com.zebra.service.loader.ServiceLocator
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
import org.robolectric.shadows.ShadowLooper
import unnamed.RouteHandler

/**
 * The title bar (navibar TitleBar) of the web page the route native://openWebView opens: it shows
 * the route's title, and its back button leaves the page, also after the page has shown its coin count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WebPageTitleBarTest {
    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun titleBarShowsTheRouteTitleAndItsBackButtonClosesThePage() {
        // The !! fails the test when no handler is registered under this key.
        val handler = ServiceLocator.loadSingleService(RouteHandler::class.java, "openWebView", Thread.currentThread().contextClassLoader)
        // Uri.encode turns "Help & tips" into "Help%20%26%20tips", so the "&" does not split the
        // value; the bar still shows "Help & tips".
        handler!!.route("openWebView", mapOf("url" to Uri.encode("https://web.test/help"), "title" to Uri.encode("Help & tips")), null)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val bar: TitleBar = page.titleBar
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("Help & tips", (bar.titleView as CheckedTextView).text.toString())
        // The page is not finishing yet, so the later true can only come from the click.
        assertFalse(page.isFinishing)

        bar.leftView.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page.isFinishing)
    }

    @Test
    fun backLeavesThePageAfterTheCoinCountIsShown() {
        val handler = ServiceLocator.loadSingleService(RouteHandler::class.java, "openWebView", Thread.currentThread().contextClassLoader)
        // No title is passed here; only the coin count and back matter.
        handler!!.route("openWebView", mapOf("url" to Uri.encode("https://web.test/coins")), null)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        // the page's setZebraCoinIcon: show the coin count, with its own trigger
        val coins = Message.obtain().apply {
            what = 44
            // hidden is false, so the message asks for the count to be shown.
            data = Bundle().apply { putString("trigger", "onCoinIcon"); putBoolean("hidden", false) }
        }
        // WebMessageHandler is an inner class, so the new handler is bound to this page; calling
        // handleMessage directly runs it at once, without the looper.
        page.WebMessageHandler().handleMessage(coins)
        // Back is pressed right after the coins are shown, and idling lets any posted work run
        // before the check.
        page.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(page.isFinishing)
    }
}
