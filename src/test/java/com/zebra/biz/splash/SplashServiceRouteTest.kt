package com.zebra.biz.splash

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.splash.strategy.VideoStrategy
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.SplashStore

/**
 * The home screen asks the splash service, found through the router, to load the splash for a later
 * start: the splash list is requested with the screen's ratio, a video splash's media is downloaded
 * into the splash cache, and the list is stored.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses): the app's default
// client and the splash api are built afresh, with this run's trust store and host.
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.android.network.api.okhttp",
        "com.vallenix.android.zebraenglish.splash.api"])
class SplashServiceRouteTest {

    private lateinit var server: MockWebServer
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        server = MockWebServer()
        tls = TlsStandIn(server)
        server.start()
        // The app's host setting names the local server, so the splash api is built on it.
        TlsStandIn.pointHostsAt(local("/").removeSuffix("/"))
    }

    /** The server's address by IP, so the app resolves no host name for it. */
    private fun local(path: String) = server.url(path).newBuilder().host("127.0.0.1").build().toString()

    @After
    fun tearDown() {
        server.shutdown()
        tls.close()
    }

    @Test
    fun splashIsRequestedDownloadedAndStored() {
        val videoUrl = local("/media/splash.mp4")
        server.enqueue(MockResponse().setBody(
            """[{"id":7,"materialType":1,"mediaUrl":"$videoUrl","startTime":0,"endTime":4102444800000}]"""))
        server.enqueue(MockResponse().setBody("video bytes"))

        SplashServiceApi.getSplashHelperCaller().loadSplash()

        val listRequest = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no splash request" }
        assertEquals("/conan-commerce-resource/android/resource/splash", listRequest.requestUrl!!.encodedPath)
        // Robolectric's default screen is 320 x 470: 470 / 320 = 1.46875, sent rounded half up
        assertEquals("1.469", listRequest.requestUrl!!.queryParameter("sizeRatio"))
        val mediaRequest = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no media download" }
        assertEquals("/media/splash.mp4", mediaRequest.requestUrl!!.encodedPath)

        val deadline = System.currentTimeMillis() + 10_000
        val cached = VideoStrategy.getLocalFile(VideoStrategy.splashCacheDir, videoUrl)!!
        while ((!cached.exists() || SplashStore.store().getString("splashList") == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertEquals("video bytes", cached.readText())
        assertTrue(SplashStore.store().getString("splashList")!!.contains(videoUrl))
    }
}
