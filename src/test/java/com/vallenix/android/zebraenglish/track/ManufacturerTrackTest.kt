package com.vallenix.android.zebraenglish.track

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.biz.home.HomeServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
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
import unnamed.KvStorage
import unnamed.MessageStateHolder
import unnamed.OaidCallback

/**
 * The install attribution on the first launch, one of the cold-boot jobs (the welcome screen runs
 * them after the privacy agreement): once the device's OAID is known, the app reports the
 * AppGallery track info of this package (Huawei's store provider) and the general activation to
 * its conan host (the stand-in), and remembers that it has reported.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.track"])
class ManufacturerTrackTest {

    /** Huawei AppGallery's provider on the device: the track row of the package asked for. */
    class AppGalleryStandIn : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("pkg", "enterTime", "installTime", "downloadTime", "trackId")).apply {
                addRow(arrayOf(args!![0], "100", "200", "150", "track-9"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
    }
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
        Robolectric.buildContentProvider(AppGalleryStandIn::class.java).create("com.huawei.appmarket.commondata")
    }

    @After
    fun tearDown() {
        MessageStateHolder.mutableMessageFlow.value = ""
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun firstLaunchReportsTheAttributionOnceTheOaidIsKnown() {
        HomeServiceApi.doColdBootJobs()
        // the device id SDK answers the app's OAID lookup
        OaidCallback().onOAIDGetComplete("oaid-7")

        val sent = takeRequests(HUAWEI, GENERAL)
        val huawei = JSONObject(sent.getValue(HUAWEI))
        assertEquals("oaid-7", huawei.getString("od"))
        assertEquals("track-9", huawei.getString("attribution"))
        assertEquals("200", huawei.getString("installedTime"))
        val general = JSONObject(sent.getValue(GENERAL))
        assertEquals("oaid-7", general.getString("od"))
        assertEquals(0, general.getInt("deviceSource"))
        val reported = KvStorage.getStorage("BaiduTracker", null)
        val deadline = System.currentTimeMillis() + 5_000
        while (!reported.getBoolean("hasOpen", false) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(reported.getBoolean("hasOpen", false))
    }

    /** The bodies sent to these paths, in whatever order the two reports go; other requests are passed by. */
    private fun takeRequests(vararg paths: String): Map<String, String> {
        val bodies = HashMap<String, String>()
        while (bodies.size < paths.size) {
            val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "only ${bodies.keys} of ${paths.toList()}" }
            val path = request.requestUrl!!.encodedPath
            if (path in paths) bodies[path] = request.body.readUtf8()
        }
        return bodies
    }

    private companion object {
        const val HUAWEI = "/conan-promotion-data-aggregate/android/huawei/smart-subcontract"
        const val GENERAL = "/conan-promotion-data-aggregate/android/active-report"
    }
}
