package com.vallenix.android.zebraenglish.webapp

import android.os.Looper
import android.util.Base64
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppPageRouter
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
 * A web app page uploads a file of the app's own folder by its file id ("uploadFile"): the upload
 * asks the oss server (the app's conan host, here the stand-in) to sign a key of the user's folder
 * that keeps the file's extension.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.oss"])
class WebAppUploadFileTest {

    private val server = MockWebServer()
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        tls = TlsStandIn(server)
        server.start()
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun uploadKeyKeepsOnlyTheFileExtension() {
        val app = RuntimeEnvironment.getApplication()
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/lesson/upload", "Upload")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val take = File(app.filesDir, "take.wav").apply { writeBytes(ByteArray(64) { 1 }) }

        pageBridge(screen.supportFragmentManager.fragments)
            .uploadFile(Base64.encodeToString(take.absolutePath.toByteArray(), Base64.URL_SAFE), false) { }
        shadowOf(Looper.getMainLooper()).idle()

        val key = takeRequest("/postSafely").requestUrl!!.queryParameter("key")!!
        assertTrue(key, Regex("[^/]+/[^/]+-\\d+\\.wav").matches(key))
    }

    /** The next request whose path ends so; the start's other requests before it are passed by. */
    private fun takeRequest(pathEnd: String): RecordedRequest {
        while (true) {
            val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no $pathEnd" }
            if (request.requestUrl!!.encodedPath.endsWith(pathEnd)) return request
        }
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
