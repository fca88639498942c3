/*
 * Each test routes by an ARouter path with a "url" extra pointing at the local server's page,
 * takes the intent that navigation started from the shadow application, builds that activity with
 * Robolectric and checks what its web view loaded last. setUp must run its steps in order: agree
 * to privacy, let the start run on the main looper, then drain every activity the start itself
 * launched, so that the next started activity is the route's own screen. openAndCall serves both
 * route tests, and the two return-link tests change the intent's data before building the page.
 */
package com.vallenix.android.zebraenglish.web

import android.os.Looper
import android.util.Base64
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.service.privacy.PrivacyServiceApi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
 * The share web page and the channel web page open from their routes on a page of the local server,
 * load it, and answer the page's bridge call (setTitle: the title bar shows it and the page's
 * callback is called back). A return link naming another site's page does not take the share page there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ShareWebPagesRouteTest {

    /**
     * A getter, so each use reads the application of the sandbox the current test runs in.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.enqueue(MockResponse().setBody("<html><body>page</body></html>"))
        server.start()
        StartRun.installProviders(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        // Runs the tasks the start posted, so the activities they launch are already queued before
        // the drain below.
        shadowOf(Looper.getMainLooper()).idle()
        // Each nextStartedActivity call removes one intent, so the condition itself empties the
        // queue and the body stays empty.
        while (shadowOf(app).nextStartedActivity != null) { /* the start's own screens */ }
    }

    @After
    fun tearDown() {
        server.shutdown()
        StartRun.endProcess()
    }

    /**
     * Navigates, checks that the intent names the expected class, builds the page, checks the
     * load, then answers a setTitle call and checks both the title and the callback.
     */
    private fun openAndCall(path: String, screen: Class<out GeneralShareWebAppActivity>) {
        val pageUrl = server.url("/page.html").toString()
        ARouter.getInstance().build(path).withString("url", pageUrl).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        // The !! fails the test if the route started an intent with no explicit component.
        assertEquals(screen.name, intent.component!!.className)

        val page = Robolectric.buildActivity(screen, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(page.webView)
        // Checks only the URL's start, because the loaded URL may carry more after the page
        // address; the message shows the actual URL when it fails.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(pageUrl))

        // The payload setTitle takes, encoded in Base64: the callback name "cb1" and an arguments
        // array whose first object has the title.
        val call = """{"callback":"cb1","arguments":[{"title":"Hello"}]}"""
        (page.jsBridge as VallenixWebAppApi).setTitle(Base64.encodeToString(call.toByteArray(), Base64.DEFAULT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hello", (page.titleBar.titleView as android.widget.TextView).text.toString())
        // The page is answered by a javascript: URL load that calls cb1 with a quoted argument.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith("javascript:cb1('"))
    }

    @Test
    fun sharePageOpensLoadsAndAnswersTheBridge() {
        openAndCall("/webApi/GeneralShareWebAppActivity", GeneralShareWebAppActivity::class.java)
    }

    @Test
    fun sharePageOpenedWithADataUriWithoutQueryStillLoadsThePage() {
        val pageUrl = server.url("/page.html").toString()
        ARouter.getInstance().build("/webApi/GeneralShareWebAppActivity").withString("url", pageUrl).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The data is replaced by a URI with no query, so there is no returnurl parameter for the
        // page to read.
        val intent = shadowOf(app).nextStartedActivity.setData(android.net.Uri.parse("zebraenglish://kakaopay/return"))

        val page = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(page.webView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(pageUrl))
    }

    @Test
    fun sharePageOpenedWithAReturnLinkToAnotherSiteKeepsItsOwnPage() {
        val pageUrl = server.url("/page.html").toString()
        ARouter.getInstance().build("/webApi/GeneralShareWebAppActivity").withString("url", pageUrl).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The returnurl names a page on other.test, yet the page must still load pageUrl.
        val intent = shadowOf(app).nextStartedActivity
            .setData(android.net.Uri.parse("zebraenglish://kakaopay/return?returnurl=https://other.test/page"))

        val page = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(page.webView)
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(pageUrl))
    }

    @Test
    fun channelPageOpensLoadsAndAnswersTheBridge() {
        openAndCall("/web/ZebraChannelWebAppActivity", ZebraChannelWebAppActivity::class.java)
    }
}
