/*
 * Opens the HD course-pack sale screen through its route with a free VIP offer and an order
 * endpoint that answers status 3. The run serves canned bodies for the sale page, coupon,
 * promotion and order-creation paths. The test saves the product config, sets a test config and a
 * logged-in user, routes to the pack, and builds the started activity from the intent the route
 * produced. It taps the VIP area and then reads the latest toast and the web page stack. The
 * teardown restores the config, clears the session and stops the run, in that order.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.widget.TextView
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.IdRes4
import unnamed.IdResources2
import unnamed.NativeRouteHandler
import unnamed.StringResourceIds

/**
 * The HD course-pack sale screen's free VIP order when the server does not place it (status 3): the
 * screen shows the order-fail toast and opens no page.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.pack.sale.api"])
class HDSaleCoursePackFreeVipFailTest {

    /**
     * One VIP block is shared by the sale page and the promotion answers. Its discountPrice of "0"
     * makes the VIP offer free.
     */
    private val vip = """"vipSaleInfo":{"vipPageId":5,"buttonTitle":"Join VIP","priceTag":"Free","buttonText":"today","purchase":true,""" +
        """"priceInfo":{"spuId":8,"skuId":11,"originPrice":"58","discountPrice":"0"}}"""
    /**
     * The order-creation path answers status 3 with order id 3345, the case where the server does
     * not place the order.
     */
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-growth/android/sale/sale-combine-page" to """{"code":0,"data":{"detailList":[{"type":1,"name":"Intro"}],""" +
            """"orderParam":{"successPageUrl":"https://sale.test/vip/done?orderId=%s&from=%s"},$vip}}""",
        "/conan-pedia-growth/android/sale/coupon" to """{"code":0,"data":null}""",
        "/conan-pedia-growth/android/sale/promotion" to """{"code":0,"data":{$vip}}""",
        "/conan-growth-lesson/android/orders/new" to """{"id":3345,"status":3}"""
    ))
    /**
     * Holds the config the test replaced so the teardown can put it back. It stays null if the
     * test fails before reading it.
     */
    private var configBefore: UniConfig? = null

    @After
    fun tearDown() {
        configBefore?.let { ProductConfigManager.getInstance().config = it }
        // Clears the session so the user set in the test does not carry into later tests.
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun failedFreeVipOrderShowsTheFailToast() {
        run.startProcess()
        configBefore = ProductConfigManager.getInstance().config
        ProductConfigManager.getInstance().config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 553)
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        NativeRouteHandler().handle("pediaSaleCoursePack", hashMapOf("packId" to "7", "pageKey" to "p1", "keyfrom" to "push"), null)
        // The screen is built from the intent the route handler started, so it receives the
        // route's pack id, page key and keyfrom.
        val screen = Robolectric.buildActivity(HDSaleCoursePackDetailActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)

        // The tap on the VIP area places the free order.
        screen.findViewById<android.view.View>(IdRes4.vipCl)!!.performClick()
        run.settle(3)

        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(IdResources2.message)!!
        // The expected text is read from the app's resources rather than written out.
        assertEquals(run.app.getString(StringResourceIds.sale_course_pack_order_fail), toast.text.toString())
        // An empty web app stack shows that no success page was opened.
        assertTrue(screen.webAppStack.fragmentList.isEmpty())
    }
}
