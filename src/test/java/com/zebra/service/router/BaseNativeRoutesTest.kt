package com.zebra.service.router

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.zebra.service.privacy.PrivacyServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The base part's native urls, routed as the app routes a link (a push, a web page, a card):
 * after a start with the privacy agreed, ZebraActivityRouter hands each url to the handler that
 * names its pattern, which opens its screen with the url's parameters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class BaseNativeRoutesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.installProviders(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) { /* the start's own screens */ }
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    private fun open(url: String): Intent {
        assertTrue(ZebraActivityRouter.routeSameUrl(url))
        shadowOf(Looper.getMainLooper()).idle()
        return checkNotNull(shadowOf(app).nextStartedActivity) { "$url opened nothing" }
    }

    @Test
    fun webAppOpensTheWebAppWithItsUrlAndTitle() {
        val started = open("native://webApp?url=https%3A%2F%2Fexample.com%2Fapp%3Fa%3D1&title=Help&hideNavigation=true")
        assertEquals(WebAppActivity::class.java.name, started.component?.className)
        assertEquals("https://example.com/app?a=1", started.getStringExtra("url"))
        assertEquals("Help", started.getStringExtra("title"))
        assertTrue(started.getBooleanExtra("hideNavigation", false))
    }

    @Test
    fun thirdPartSchemeOpensTheOtherApp() {
        val started = open("native://thirdPartScheme?url=weixin%3A%2F%2Fdl%2Fbusiness&keyfrom=push")
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("weixin://dl/business"), started.data)
    }
}
