package com.zebra.biz.live.wrapper

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity
import com.vallenix.android.zebraenglish.live.TutorSupports
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.conan.sale.ConanSaleLiveActivity
import com.zebra.service.loader.ServiceLocator
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LiveServiceHolder
import unnamed.RouteHandler

/**
 * After privacy consent the start's live task (LiveClassesStartUp) reaches the live wrapper service
 * through its provider index and sets the live module up: LiveAndroid gets the application and the
 * app's supports (TutorSupports). Then the sale live room's native route starts its screen. The
 * account api points at a local stand-in (TlsStandIn) that registers the trial user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.android.network.api.okhttp"]
)
class LiveWrapperStartTest {

    private val server = MockWebServer()
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        tls = TlsStandIn(server)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl?.encodedPath == "/accounts/android/trial/register") {
                    MockResponse().setBody("{\"id\":4242,\"accountType\":\"trial\"}")
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
        server.start()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun afterConsentTheLiveModuleIsSetUpAndTheSaleRoomRouteOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        StartRun.installProviders(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch).setup().get()
        val agree = app.resources.getIdentifier("tvAgree", "id", app.packageName)
        // the privacy dialog, then the child-protection dialog
        repeat(4) {
            settle(1)
            for (f in welcome.supportFragmentManager.fragments) {
                if (f is DialogFragment) {
                    f.dialog?.findViewById<android.view.View>(agree)?.performClick()
                }
            }
        }
        settle(3)

        assertTrue(LiveServiceHolder.liveWrapperService is LiveWrapperServiceImpl)
        assertTrue(LiveAndroid.getSupports() is TutorSupports)
        // the application of this JVM's first start: the router builds its providers once per JVM, as once per process
        assertTrue(LiveAndroid.getApplication() is ZebraApplication)

        val handler = ServiceLocator.loadSingleService(RouteHandler::class.java, "liveCommerce", null)
        assertNotNull(handler)
        assertTrue(handler!!.route("liveCommerce", mapOf("roomId" to "12", "channelType" to "banner"), null))
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component?.className != ConanSaleLiveActivity::class.java.name) {
            next = shadowOf(app).nextStartedActivity
        }
        assertNotNull(next)
        assertEquals(12, next!!.getIntExtra("episodeId", 0))
        assertEquals("banner", next.getStringExtra("from"))
    }

    /** Lets the main looper and the network threads run for about n seconds. */
    private fun settle(seconds: Int) {
        repeat(seconds * 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
    }
}
