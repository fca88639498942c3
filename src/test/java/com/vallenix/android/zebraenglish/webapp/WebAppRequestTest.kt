package com.vallenix.android.zebraenglish.webapp

import android.os.Looper
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppPageRouter
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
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

/**
 * A web app page's own http request through the page's bridge ("request": method, url, body): the
 * app sends it with its common client and hands the page the answer's headers and parsed data, or
 * the error text of a failed answer.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses): a new process, whose start
// after the privacy agreement runs the whole start graph.
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.webapp"])
class WebAppRequestTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // a start after the privacy agreement: the start's whole graph runs (the network set-up too)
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
        server.shutdown()
    }

    @Test
    fun pageRequestGetsTheAnswerBack() {
        val app = RuntimeEnvironment.getApplication()
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/shop", "Shop")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = pageBridge(screen.supportFragmentManager.fragments)
        val returned = LinkedBlockingQueue<JSONObject>()

        server.enqueue(MockResponse().setHeader("X-Order", "o-1").setBody("""{"orderId":17}"""))
        bridge.request("POST", server.url("/orders").toString(), JSONObject("""{"sku":"a1"}""")) { returned.add(it) }
        val sent = server.takeRequest(10, TimeUnit.SECONDS) ?: throw AssertionError("not sent: " + returned.poll())
        assertEquals("POST", sent.method)
        assertEquals("""{"sku":"a1"}""", sent.body.readUtf8())
        assertEquals("application/json; charset=utf-8", sent.getHeader("Content-Type"))
        val answer = returned.poll(10, TimeUnit.SECONDS)!!
        assertEquals(17, answer.getJSONObject("data").getInt("orderId"))
        assertEquals("o-1", answer.getJSONObject("headers").getString("x-order"))

        server.enqueue(MockResponse().setResponseCode(409).setBody("sold out"))
        bridge.request("GET", server.url("/orders/17").toString(), null) { returned.add(it) }
        assertEquals("GET", server.takeRequest(10, TimeUnit.SECONDS)!!.method)
        val failed = returned.poll(10, TimeUnit.SECONDS)!!
        assertEquals("sold out", failed.getString("error"))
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
