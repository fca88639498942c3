package com.zebra.service.webapp

import android.net.Uri
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.BaseWebAppFragment
import com.vallenix.android.zebraenglish.webapp.fragment.BaseWebAppView
import com.vallenix.android.zebraenglish.webapp.fragment.FullyTransparentWebAppView
import com.vallenix.android.zebraenglish.webapp.fragment.TranslucentWebAppView
import com.zebra.service.privacy.PrivacyServiceApi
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
import unnamed.WebPageView

/**
 * The page view that the web app service makes for each page the web app opens (the url's own
 * translucentBlockRatio / fullyTransparent options, read by the web app stack): a plain page gets
 * the full page view, a ratio between 0 and 100 on a phone the translucent view with that block,
 * and a fully transparent page the transparent view, whatever its ratio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class WebAppPageViewTest {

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

    /** The view of the page the web app route opens on the url. */
    private fun pageViewFor(url: String): WebPageView {
        assertTrue(ZebraActivityRouter.routeSameUrl("native://webApp?url=" + Uri.encode(url)))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<BaseWebAppFragment>().single()
        return page.contractView
    }

    @Test
    fun eachPageGetsTheViewItsOptionsAskFor() {
        assertEquals(BaseWebAppView::class.java, pageViewFor("https://web.test/page").javaClass)

        val translucent = pageViewFor("https://web.test/pop?translucentBlockRatio=30")
        assertEquals(TranslucentWebAppView::class.java, translucent.javaClass)
        assertEquals(30f, (translucent as TranslucentWebAppView).blockPercent)

        assertEquals(BaseWebAppView::class.java, pageViewFor("https://web.test/pop?translucentBlockRatio=100").javaClass)
        assertEquals(FullyTransparentWebAppView::class.java,
            pageViewFor("https://web.test/mask?translucentBlockRatio=30&fullyTransparent=true").javaClass)
    }
}
