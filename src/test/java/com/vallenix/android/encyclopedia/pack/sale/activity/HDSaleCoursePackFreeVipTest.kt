/*
 * Opens the HD course-pack sale screen through its route with a free VIP offer and an order
 * endpoint that answers status 2. The test checks the sell bar's VIP texts, taps the VIP area and
 * finds the single order request recorded by the run. It reads the sku id from that request's body
 * and the URL of the web page the screen opened. The setup and teardown mirror the failing-order
 * test: save and set the product config, set a user, route, build from the started intent, and
 * restore everything afterwards.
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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.IdRes4
import unnamed.NativeRouteHandler

/**
 * The HD (special device) course-pack sale screen, opened by the "pediaSaleCoursePack" route: with a
 * VIP offer priced 0 the sell bar shows the VIP button from the sale answer, and a tap on it places
 * the free VIP order; the server's order (status 2) opens the pack's success page with the order id
 * and the route's keyfrom.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.pack.sale.usecase"])
class HDSaleCoursePackFreeVipTest {

    /**
     * The button title, price tag and button text here become the sell bar's texts, and skuId 11
     * is what the order must carry.
     */
    private val vip = """"vipSaleInfo":{"vipPageId":5,"buttonTitle":"Join VIP","priceTag":"Free","buttonText":"today","purchase":true,""" +
        """"priceInfo":{"spuId":8,"skuId":11,"originPrice":"58","discountPrice":"0"}}"""
    /**
     * The success page URL has two %s slots, and the order answer gives id 3344 with status 2.
     */
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-growth/android/sale/sale-combine-page" to """{"code":0,"data":{"detailList":[{"type":1,"name":"Intro"}],""" +
            """"orderParam":{"successPageUrl":"https://sale.test/vip/done?orderId=%s&from=%s"},$vip}}""",
        "/conan-pedia-growth/android/sale/coupon" to """{"code":0,"data":null}""",
        "/conan-pedia-growth/android/sale/promotion" to """{"code":0,"data":{$vip}}""",
        "/conan-growth-lesson/android/orders/new" to """{"id":3344,"status":2}"""
    ))
    /**
     * Restored in the teardown only when it was read.
     */
    private var configBefore: UniConfig? = null

    @After
    fun tearDown() {
        configBefore?.let { ProductConfigManager.getInstance().config = it }
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun freeVipOrderOpensTheSuccessPageWithTheOrderId() {
        run.startProcess()
        configBefore = ProductConfigManager.getInstance().config
        ProductConfigManager.getInstance().config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 553)
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        NativeRouteHandler().handle("pediaSaleCoursePack", hashMapOf("packId" to "7", "pageKey" to "p1", "keyfrom" to "push"), null)
        // The screen is built from the intent the route started, so the keyfrom value "push"
        // reaches it.
        val screen = Robolectric.buildActivity(HDSaleCoursePackDetailActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)

        // The VIP name shows the buttonTitle as given.
        assertEquals("Join VIP", screen.findViewById<TextView>(IdRes4.vipNameTv)!!.text.toString())
        // The subtitle is the priceTag and the buttonText joined by a space: "Free" plus "today".
        assertEquals("Free today", screen.findViewById<TextView>(IdRes4.vipSubTitleTv)!!.text.toString())

        screen.findViewById<android.view.View>(IdRes4.vipCl)!!.performClick()
        run.settle(3)

        // The recorded requests are read under their own lock. single fails unless exactly one
        // order-creation request was sent.
        val order = synchronized(run.requests) { run.requests.single { it.requestUrl!!.encodedPath.endsWith("/orders/new") } }
        // The order's first item carries goodsSkuId 11, the skuId from the offer's priceInfo.
        assertEquals(11, JSONObject(order.body.readUtf8()).getJSONArray("items").getJSONObject(0).getInt("goodsSkuId"))
        val opened = screen.webAppStack.fragmentList.single().url!!
        // The two %s slots are filled with order id 3344 and keyfrom push, and a session_id
        // parameter follows them. That is why only the prefix is compared.
        assertTrue(opened, opened.startsWith("https://sale.test/vip/done?orderId=3344&from=push&session_id="))
    }
}
