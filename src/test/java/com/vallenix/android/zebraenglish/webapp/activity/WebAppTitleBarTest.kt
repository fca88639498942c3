/*
 * Opens the web app screen in two ways and inspects what it shows. The first test starts the
 * screen through WebAppPageRouter with a url and a title, builds the activity from the queued
 * intent, finds the title bar in the window's view tree and clicks its back button. The second
 * test builds the screen from a VIEW intent whose returnurl query names the page, then reads which
 * urls the screen's web app fragments were given. Each test runs between installing the app's
 * providers and ending the simulated process.
 */
package com.vallenix.android.zebraenglish.webapp.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.ui.navibar.BackAndTwoButtonBar
import com.vallenix.android.zebraenglish.webapp.fragment.BaseWebAppFragment
import com.zebra.service.webapp.WebAppPageRouter
import java.util.concurrent.TimeUnit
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

/**
 * The title bar (navibar BackAndTwoButtonBar) of the web app screen, opened with a title as the
 * privacy pages open it: the title shows, both right buttons are hidden, and back leaves the screen.
 * A payment app's return link opens the screen on the page the link names, if it is the app's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WebAppTitleBarTest {
    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    /**
     * Searches depth first from the decor view, visiting children in index order, and returns the
     * first BackAndTwoButtonBar it finds. The !! fails the test if the layout holds none.
     */
    private fun bar(activity: Activity): BackAndTwoButtonBar {
        fun find(v: View): BackAndTwoButtonBar? = when (v) {
            is BackAndTwoButtonBar -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }

    @Test
    fun titleBarShowsTheTitleAndBackLeaves() {
        val app = RuntimeEnvironment.getApplication()
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/kids-privacy", "Kids privacy")
        ShadowLooper.idleMainLooper()
        // The router only queues the start intent, and its component must name WebAppActivity
        // before the screen is built from it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebAppActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val bar = bar(screen)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("Kids privacy", (bar.titleView as CheckedTextView).text.toString())
        assertEquals(View.GONE, bar.button1View.visibility)
        assertEquals(View.GONE, bar.button2View.visibility)

        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS) // no "fast click" after start-up
        // The click is queued on the main looper, so the looper is idled before checking that back
        // finished the screen.
        bar.leftView.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun returnLinkOpensOnlyTheAppsOwnPages() {
        // Builds the screen directly from an explicit VIEW intent that carries the return link. It
        // returns the urls of the screen's web app fragments and drops any that are null.
        fun pages(returnUrl: String): List<String> {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("zebra://webapp?returnurl=$returnUrl"))
                .setClass(RuntimeEnvironment.getApplication(), WebAppActivity::class.java)
            val screen = Robolectric.buildActivity(WebAppActivity::class.java, link).setup().get()
            ShadowLooper.idleMainLooper()
            return screen.supportFragmentManager.fragments.filterIsInstance<BaseWebAppFragment>().mapNotNull { it.url }
        }

        // startsWith lets the loaded page url carry more after the return link and still count.
        assertTrue(pages("https://pay.examplecorp.com/result").any { it.startsWith("https://pay.examplecorp.com/result") })
        // A return link on an unrelated host must not become the url of any fragment.
        assertFalse(pages("https://other.test/page").any { it.startsWith("https://other.test/") })
    }
}
