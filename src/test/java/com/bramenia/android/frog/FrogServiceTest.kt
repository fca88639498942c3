package com.bramenia.android.frog

import android.content.Intent
import android.os.Looper
import com.bramenia.android.frog.model.FrogData
import com.bramenia.android.frog.proto.FrogProto
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.service.privacy.PrivacyServiceApi
import java.util.zip.GZIPInputStream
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The frog service, as another process of the app reaches it: bound, its client gets an event
 * through the binder (a Proxy, so the event is parcelled) and a flush; the main process's Frog,
 * set up by the start's frog task, uploads the batch to the frog host of the environment.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.bramenia.android.frog"])
class FrogServiceTest {

    private val standIn = FixedHostStandIn(MockWebServer(), "frog-backup.examplecorp.com") {
        MockResponse().setResponseCode(200)
    }

    @Before
    fun setUp() {
        standIn.start()
        // a start after the privacy agreement: the start's whole graph runs
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        standIn.close()
    }

    @Test
    fun anEventSentThroughTheServiceIsUploaded() {
        val binder = Robolectric.buildService(FrogService::class.java).create().get()
            .onBind(Intent(RuntimeEnvironment.getApplication(), FrogService::class.java))
        val client = IFrogClient.Stub.Proxy(binder)

        client.send(FrogData(7, "1.0", "/click/serviceTest", 12L, mapOf("tab" to "math")))
        client.flush()

        val deadline = System.currentTimeMillis() + 15_000
        while (uploaded().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
        val upload = standIn.requests.first { it.method == "POST" && it.requestUrl!!.encodedPath == "/statV4" }
        val frog = uploaded().single()
        assertEquals("gzip", upload.getHeader("Content-Encoding"))
        assertEquals(7, frog.productId)
        assertEquals("math", frog.customExtendList.single { it.key == "tab" }.value)
    }

    /** The frogs of the batches uploaded so far with this test's url. */
    private fun uploaded(): List<FrogProto.Frog> = synchronized(standIn.requests) { standIn.requests.toList() }
        .filter { it.method == "POST" }
        .flatMap { FrogProto.BatchFrog.parseFrom(GZIPInputStream(it.body.clone().inputStream()).readBytes()).frogsList }
        .filter { it.url == "/click/serviceTest" }
}
