package com.zebra.biz.launch

import android.os.Looper
import android.util.Base64
import com.bramenia.android.frog.proto.FrogProto
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.android.zebraenglish.web.VallenixWebAppApi
import com.zebra.service.loader.ServiceLocator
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
import unnamed.RouteHandler

/**
 * A purchase that a web page reports (its bridge's purchaseSuccess) goes to the routed AppsFlyer
 * service, which logs it as the trial or annual purchase event with the SDK's revenue, content and
 * currency fields, and sends the same event to Frog under "/event/af/"; the start's Frog uploads
 * it to the environment's frog host.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.zebra.biz.launch"])
class AppsFlyerPurchaseEventTest {

    private val standIn = FixedHostStandIn(MockWebServer(), "frog-backup.examplecorp.com") {
        MockResponse().setResponseCode(200)
    }

    @Before
    fun setUp() {
        standIn.start()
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
    fun aTrialPurchaseOfTheWebPageIsLoggedAsTheAfTrialEvent() {
        val handler = ServiceLocator.loadSingleService(RouteHandler::class.java, "webCommon", Thread.currentThread().contextClassLoader)
        handler!!.route("webCommon", mapOf("url" to android.net.Uri.encode("https://web.test/sale")), null)
        val page = Robolectric.buildActivity(GeneralShareWebAppActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        (page.jsBridge as VallenixWebAppApi).purchaseSuccess(Base64.encodeToString(
            """{"arguments":[{"subject":1,"skuId":"sku-9","revenue":"19.9","currency":"USD","lessonType":"trial"}]}""".toByteArray(),
            Base64.NO_WRAP))

        val deadline = System.currentTimeMillis() + 20_000
        while (uploaded().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(200)
        val expected = mapOf("af_revenue" to "19.9", "af_content_id" to "sku-9", "af_currency" to "USD")
        val extras = uploaded().single().customExtendList.associate { it.key to it.value }
        assertEquals(expected, extras.filterKeys { it.startsWith("af_") })
    }

    /** The frogs of the purchase event in the batches uploaded so far. */
    private fun uploaded(): List<FrogProto.Frog> = synchronized(standIn.requests) { standIn.requests.toList() }
        .filter { it.method == "POST" }
        .flatMap { FrogProto.BatchFrog.parseFrom(GZIPInputStream(it.body.clone().inputStream()).readBytes()).frogsList }
        .filter { it.url == "/event/af/af_purchase_trial" }
}
