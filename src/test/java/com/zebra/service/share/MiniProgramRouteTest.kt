package com.zebra.service.share

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.dialog.PicAlertDialog
import com.vallenix.android.zebraenglish.misc.activity.AboutActivity
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.service.privacy.PrivacyServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.IdResources
import unnamed.IdResources2
import unnamed.WXApiHolder

/**
 * The mini program links (native://miniProgram, routed by ZebraActivityRouter): a link without all
 * of name, path and type is not taken, one whose type is no number opens nothing; a full one first
 * asks on the screen shown, and on "continue" goes to WeChat through the share service (here WeChat
 * is not installed, so the app says so); with ignoreCheck it goes at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class MiniProgramRouteTest {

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

    private fun route(url: String) {
        assertTrue(ZebraActivityRouter.routeSameUrl(url))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lastToast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(IdResources.ytktoast_message_text)?.text?.toString()

    @Test
    fun aMiniProgramLinkAsksFirstThenGoesToWeChat() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()

        assertFalse(ZebraActivityRouter.routeSameUrl("native://miniProgram?name=gh_1a2b&path=pages%2Findex"))
        route("native://miniProgram?name=gh_1a2b&path=pages%2Findex&type=mini")
        assertTrue(screen.supportFragmentManager.fragments.none { it is PicAlertDialog })
        assertNull(lastToast())

        route("native://miniProgram?name=gh_1a2b&path=pages%2Findex&type=0")
        val alert = screen.supportFragmentManager.fragments.filterIsInstance<PicAlertDialog>().single()
        assertEquals("即将离开示例应用，\n打开“微信”",
            alert.dialog!!.findViewById<TextView>(IdResources2.ytkfdialog_desc)!!.text.toString())
        assertNull(lastToast())
        alert.dialog!!.findViewById<View>(IdResources2.btnPositiveBackground)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WXApiHolder.notInstalledMessage, lastToast())

        ShadowToast.reset()
        route("native://miniProgram?name=gh_1a2b&path=pages%2Findex&type=0&ignoreCheck=true")
        assertEquals(WXApiHolder.notInstalledMessage, lastToast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is PicAlertDialog })
    }
}
