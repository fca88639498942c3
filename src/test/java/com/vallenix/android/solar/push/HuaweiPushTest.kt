package com.vallenix.android.solar.push

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.vallenix.android.solar.push.huawei.HuaweiDeepLinkActivity
import com.vallenix.android.solar.push.huawei.HuaweiPushMessageService
import com.vallenix.android.solar.push.huawei.HuaweiPushTarget
import com.vallenix.android.zebraenglish.FixedHostStandIn
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.SettingActivity
import com.vallenix.android.zebraenglish.service.PushMessageReceiverService
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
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
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSystemProperties
import unnamed.PushRegisterParams
import unnamed.PushServiceHolder

/**
 * Push on a Huawei phone with HMS, as the push start sets it up (the first push target the device
 * supports): a tapped notification comes back through the HMS deep link with its data= parameter
 * and opens the page it names; the token HMS hands to the app's message service is registered
 * with the push api (the environment's fixed push host, here a stand-in), and none is sent before.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (FixedHostStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.solar.push"])
class HuaweiPushTest {

    private val standIn = FixedHostStandIn(MockWebServer(), "xyst.examplecorp.biz") { MockResponse() }
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ShadowBuild.setManufacturer("HUAWEI")
        ShadowSystemProperties.override("ro.build.hw_emui_api_level", "21")
        standIn.start()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        shadowOf(Looper.getMainLooper()).idle()
        // the agreement as the started app's store holds it (the router checks it there)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        // as the push process's start does
        PushServiceHolder.pushService!!.initPush()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        standIn.close()
    }

    @Test
    fun tappedNotificationOpensItsPageThroughTheDeepLink() {
        assertEquals(HuaweiPushTarget.CHANNEL_ID_HUAWEI_V5, PushServiceHolder.pushService!!.pushChannel)
        val link = Uri.parse("push://com.vallenix.push.huawei.deeplink").buildUpon()
            .appendQueryParameter("data", """{"urls":["native://settings"]}""").build()

        Robolectric.buildActivity(HuaweiDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()

        val handOver = shadowOf(app).nextStartedService
        assertEquals(PushMessageReceiverService::class.java.name, handOver.component!!.className)
        Robolectric.buildService(PushMessageReceiverService::class.java, handOver).create().startCommand(0, 1)
        var opened: Intent? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(app).nextStartedActivity
            if (opened != null) break
            Thread.sleep(100)
        }
        assertEquals(SettingActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun tokenFromHmsIsRegisteredWithThePushApi() {
        val push = PushServiceHolder.pushService!!
        push.registerToken(PushRegisterParams.Request(true))
        Thread.sleep(1000)
        assertTrue(registrations().isEmpty())

        val newToken = Intent(app, HuaweiPushMessageService::class.java)
            .putExtra("message_type", "new_token").putExtra("device_token", "hms-token-1")
        Robolectric.buildService(HuaweiPushMessageService::class.java, newToken).create().startCommand(0, 1)
        push.registerToken(PushRegisterParams.Request(true))

        for (i in 0 until 100) {
            if (registrations().isNotEmpty()) break
            Thread.sleep(100)
        }
        val url = registrations().single().requestUrl!!
        assertEquals("hms-token-1", url.queryParameter("token"))
        assertEquals("529", url.queryParameter("naId"))
        assertEquals("android", url.queryParameter("platform"))
        assertEquals(HuaweiPushTarget.CHANNEL_ID_HUAWEI_V5.toString(), url.queryParameter("channelType"))
    }

    private fun registrations() = standIn.requests.toList()
        .filter { it.method == "POST" && it.requestUrl?.encodedPath == "/example-notify-push/android/push/register" }
}
