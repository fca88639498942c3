package com.zebra.pedia.home.frame.redeem

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * When the home screen has focus, a code on the clipboard is checked as an invite exchange code
 * (sent as it is, unlike a typed redeem code) with the app's own api on its host.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses): the app's default
// client and the redeem api are built afresh, with this run's trust store and host.
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.android.network.api.okhttp",
        "com.zebra.pedia.home.frame.api"])
class RedeemCodeClipboardTest {

    private val server = MockWebServer()
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        tls = TlsStandIn(server)
        server.start()
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
    }

    @After
    fun tearDown() {
        server.shutdown()
        tls.close()
    }

    @Test
    fun clipboardCodeIsCheckedAsAnExchangeCode() {
        server.enqueue(MockResponse().setBody("""{"code":1,"data":{"qualified":false}}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("code", "ZB12345"))

        RedeemCodeHelper.dealClipBoard(WeakReference(activity))
        ShadowLooper.idleMainLooper()

        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no check request" }
        assertEquals("/conan-pedia-growth/android/invite/checkExchangeCode", request.requestUrl!!.encodedPath)
        assertEquals("ZB12345", request.requestUrl!!.queryParameter("exchangeCode"))
    }
}
