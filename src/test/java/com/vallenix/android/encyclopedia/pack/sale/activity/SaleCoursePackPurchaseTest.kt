package com.vallenix.android.encyclopedia.pack.sale.activity

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.login.activity.LoginActivity
import com.zebra.android.common.model.User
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
import unnamed.IdRes4
import unnamed.NativeRouteHandler
import unnamed.ScreenUtils

/**
 * The phone's course-pack sale screen, opened by the "pediaSaleCoursePack" route: the sell bar shows
 * the pack's price from the sale answer, and a tap on purchase opens the pack's sell link (with the
 * route's keyfrom and the page's session) once the user is logged in; a logged-out tap asks for the
 * login instead. The banner on top is 299/375 of the screen's width high.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.pack.sale.view"])
class SaleCoursePackPurchaseTest {

    private val price = """"pediaSaleInfo":{"landingPageId":1,"priceInfo":{"spuId":7,"skuId":9,"originPrice":"199","originPriceShow":"¥199","discountPrice":"89"}}"""
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-growth/android/sale/sale-combine-page" to
            """{"code":0,"data":{"detailList":[{"type":1,"name":"Intro"}],"sellLink":"https://sale.test/buy?pack=7",$price}}""",
        "/conan-pedia-growth/android/sale/coupon" to """{"code":0,"data":null}""",
        "/conan-pedia-growth/android/sale/promotion" to """{"code":0,"data":{$price}}"""
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun purchaseOpensTheSellLinkAfterLogin() {
        run.startProcess()
        NativeRouteHandler().handle("pediaSaleCoursePack", hashMapOf("packId" to "7", "pageKey" to "p1", "keyfrom" to "push"), null)
        val screen = Robolectric.buildActivity(SaleCoursePackDetailActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)

        assertEquals("¥199", screen.findViewById<TextView>(IdRes4.priceTv)!!.text.toString())
        assertEquals("89", screen.findViewById<TextView>(IdRes4.discountTv)!!.text.toString())
        val purchase = screen.findViewById<View>(IdRes4.purchaseTv)!!
        assertTrue(purchase.isShown)

        // logged out: the login page opens, no sale page
        purchase.performClick()
        run.settle(2)
        assertEquals(LoginActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)
        assertTrue(screen.webAppStack.fragmentList.isEmpty())

        // as a login leaves it: the signed-in user in the account store
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        purchase.performClick()
        run.settle(2)
        val opened = screen.webAppStack.fragmentList.single().url!!
        assertTrue(opened, opened.startsWith("https://sale.test/buy?pack=7&web_keyfrom=push&session_id="))
    }

    @Test
    fun bannerHeightFollowsTheScreenWidth() {
        run.startProcess()
        NativeRouteHandler().handle("pediaSaleCoursePack", hashMapOf("packId" to "7", "pageKey" to "p1"), null)
        val screen = Robolectric.buildActivity(SaleCoursePackDetailActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)

        val banner = screen.findViewById<View>(IdRes4.bannerView)!!
        assertEquals((ScreenUtils.getScreenWidth() * 0.79733336f).toInt(), banner.layoutParams.height)
    }
}
