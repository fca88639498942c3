/*
 * Drives the overseas course-pack sale screen end to end under Robolectric. HomeStandInRun answers
 * the screen's page, coupon and promotion requests from canned JSON, and the product config is
 * switched to a TEST-mode UniConfig before the route fires. The test then reads the sell bar, taps
 * restore and inspects the dialog. The page answer says 9.99 and "Subscribe" while the promotion
 * answer says 8.99 and "Go", so the asserted values show that the promotion reply was applied over
 * the page reply. tearDown puts back the saved config and stops the run, so the next test sees the
 * config the app set up.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.IdRes4
import unnamed.NativeRouteHandler
import unnamed.StringResourceIds11

/**
 * The overseas product's course-pack sale screen, opened by the "pediaSaleCoursePack" route: the sell
 * bar shows the price and button of the promotion answer (which re-prices the page's own sale info),
 * the restore button shows as the page answer says, and a tap on it asks to confirm the restore.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.pack.sale.adapter"])
class OverseaSaleCoursePackTest {

    /**
     * Canned replies keyed by request path. The page and promotion answers differ only in
     * actualPrice and buttonText, so each assertion can tell which answer filled the sell bar.
     */
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-oversea-growth/android/sale/sale-combine-page" to """{"code":0,"data":{"detailList":[{"type":1,"name":"Intro"}],""" +
            """"userBuyDetail":{"showRestore":true},"saleInfo":{"subScribeProductInfo":{"skuId":5,"outerSkuId":"sub.week","actualPrice":"9.99","currency":"$"},""" +
            """"subscribeComponent":{"buttonText":"Subscribe"}}}}""",
        "/sale/coupon" to """{"code":0,"data":null}""",
        "/conan-pedia-oversea-growth/android/sale/promotion" to """{"code":0,"data":{"subScribeProductInfo":{"skuId":5,"outerSkuId":"sub.week",""" +
            """"actualPrice":"8.99","currency":"$"},"subscribeComponent":{"buttonText":"Go"}}}"""
    ))
    /**
     * Holds the config from before the swap. It stays null until the test body captures it, so
     * tearDown restores nothing if the test fails earlier.
     */
    private var configBefore: UniConfig? = null

    @After
    fun tearDown() {
        // ProductConfigManager is a singleton that outlives this test, so it gets its config back
        // only when one was captured.
        configBefore?.let { ProductConfigManager.getInstance().config = it }
        run.stop()
    }

    /**
     * Collects the text of every TextView, and so of its subclasses such as buttons, beneath a
     * view, depth first. This lets a dialog's message be found without knowing its ids; a view
     * that is neither TextView nor ViewGroup adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsThePromotionPriceAndTheRestoreButton() {
        run.startProcess()
        // Captured after startProcess, so tearDown puts back the config that the started process
        // holds.
        configBefore = ProductConfigManager.getInstance().config
        ProductConfigManager.getInstance().config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 24000007)
        // The route only records an activity start on the app. The next line takes that intent and
        // builds the screen with it, which is how packId 7 and keyfrom push reach the activity.
        NativeRouteHandler().handle("pediaSaleCoursePack", hashMapOf("packId" to "7", "keyfrom" to "push"), null)
        val screen = Robolectric.buildActivity(OverseaSaleCoursePackDetailActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        // Lets the page, coupon and promotion replies arrive before any view is read.
        run.settle(5)

        val sell = screen.findViewById<View>(IdRes4.sellView)!!
        // isShown is true only if the view and all its ancestors are visible, so a hidden sell bar
        // fails here.
        assertTrue(sell.isShown)
        assertEquals("8.99", sell.findViewById<TextView>(IdRes4.priceTv)!!.text.toString())
        assertEquals("Go", sell.findViewById<TextView>(IdRes4.purchaseTv)!!.text.toString())
        val restore = screen.findViewById<View>(IdRes4.tvRestore)!!
        assertTrue(restore.isShown)

        restore.performClick()
        run.settle(1)
        // The !! fails the test if the tap opened no dialog. The message is compared against the
        // resource string, so the check doesn't depend on the literal text.
        val asked = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        assertTrue(asked.toString(), screen.getString(StringResourceIds11.sale_course_pack_overseas_restore_dialog_tips) in asked)
    }
}
