package com.zebra.service.error.report

import android.os.Looper
import com.bramenia.android.carp.data.DataType
import com.bramenia.android.carp.proto.CarpProto
import com.google.protobuf.CodedInputStream
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.monitor.api.ZebraMonitorApi
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.biz.splash.SplashServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.util.zip.GZIPInputStream
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeviceUtils

/**
 * The reports that reach the environment's Carp collector after the start:
 * - the error reports (ErrorReportServiceApi, the routed ErrorReportService): the home's splash load
 *   gets a splash of an unknown material type; the splash is dropped and the error is reported with
 *   its scene, type, level, alert flag and the splash's values;
 * - the metrics of the routed monitor service (ZebraMonitorApi.metricsUtil, as the math course page
 *   logs a failed request): the event goes out under the app's metrics id, product and version,
 *   its extras as text and its result.
 * One stand-in answers as the collector host, which the app's host setting also names for its apis.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.zebra.service.error.report"])
class CollectorReportsTest {

    private val standIn = FixedHostStandIn(MockWebServer(), "collect.test.example") { request ->
        when (request.requestUrl!!.encodedPath) {
            "/conan-commerce-resource/android/resource/splash" ->
                MockResponse().setBody("""[{"id":5,"materialType":3,"mediaUrl":"https://img.example/s.png"}]""")
            "/tutor-carp/android/urls" -> MockResponse().setBody("""{"urls":["https://collect.test.example"]}""")
            else -> MockResponse().setBody("{}")
        }
    }

    @Before
    fun setUp() {
        standIn.start()
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        TlsStandIn.pointHostsAt("https://collect.test.example")
        // the collector list an earlier run kept (one of the environment's hosts)
        app.getSharedPreferences("com.bramenia.android.carp.testCarpHosts", 0).edit()
            .putString("carpHosts", """["https://collect.test.example"]""").commit()
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        standIn.close()
    }

    @Test
    fun anInvalidSplashIsReportedToTheCollector() {
        SplashServiceApi.getSplashHelperCaller().loadSplash()

        val deadline = System.currentTimeMillis() + 20_000
        while (reports().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(200)
        val report = reports().single()
        assertEquals(2, report.category)
        val expected = mapOf("scene" to "SplashDataError", "errorType" to "InvalidServerData", "errorLevel" to "LEVEL_3",
            "needAlert" to "true", "type" to "inValidSplashError", "materialType" to "3", "mediaUrl" to "https://img.example/s.png")
        assertEquals(expected, report.keyValuesList.associate { it.key to it.value }.filterKeys { it in expected })
    }

    @Test
    fun aMetricsEventIsReportedToTheCollector() {
        ZebraMonitorApi.metricsUtil.logEvent("Zebra/MainCourse/Math/jsonError",
            arrayOf("url" to "/math/config.json", "method" to "GET", "code" to 502), "Metrics.Result.FAILED", null)

        val deadline = System.currentTimeMillis() + 20_000
        while (reports("Zebra/MainCourse/Math/jsonError").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(200)
        val event = reports("Zebra/MainCourse/Math/jsonError").single()
        assertEquals(516, event.category)
        assertEquals(mapOf("url" to "/math/config.json", "method" to "GET", "code" to "502", "_result" to "failed",
            "productId" to ProductConfigManager.getInstance().productId.toString(), "appVersion" to DeviceUtils.getVersionName()),
            event.keyValuesList.associate { it.key to it.value })
    }

    /** The entries of the url in the batches uploaded to the collector so far. */
    private fun reports(url: String = "ErrorReporter"): List<CarpProto.Entry> = synchronized(standIn.requests) { standIn.requests.toList() }
        .filter { it.method == "POST" && it.requestUrl!!.encodedPath == "/tutor-carp/android/stat/stream" }
        .flatMap { entries(GZIPInputStream(it.body.clone().inputStream()).readBytes()) }
        .filter { it.url == url }

    private fun entries(batch: ByteArray): List<CarpProto.Entry> {
        val input = CodedInputStream.newInstance(batch)
        val found = mutableListOf<CarpProto.Entry>()
        while (!input.isAtEnd) {
            val type = input.readRawByte().toInt()
            val bytes = input.readRawBytes(input.readRawVarint32())
            if (type == DataType.ENTRY.typeCode) found += CarpProto.Entry.parseFrom(bytes)
        }
        return found
    }
}
