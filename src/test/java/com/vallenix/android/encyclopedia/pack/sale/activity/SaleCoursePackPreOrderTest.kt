/*
 * Checks the pre-order flow of the phone sale screen. The shared `sale` members are put into both
 * the page answer and the promotion answer, so whichever reply fills the sell bar, its button
 * reads "Reserve". A user with id 4242 is placed in the account store before the route fires, so
 * the tap counts as logged in, and tearDown clears that session again. The recorded request paths
 * are the evidence: the pre-order path carrying the route's pageKey p1 appears, and the number of
 * page loads grows by exactly one.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity

import android.widget.TextView
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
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
import org.robolectric.shadows.ShadowToast
import unnamed.IdRes4
import unnamed.IdResources2
import unnamed.NativeRouteHandler

/**
 * The phone's course-pack sale screen for a pack still on pre-order (its route "pediaSaleCoursePack"):
 * the sell bar shows the pre-order button from the sale answer, and a logged-in tap on it places the
 * pre-order for the route's page key, shows the server's toast and loads the page again.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.data"])
class SaleCoursePackPreOrderTest {

    /**
     * These are JSON members, not a whole object. They are spliced inside the data objects of the
     * page and promotion bodies, which add the braces.
     */
    private val sale = """"preOrderInfo":{"preOrderStatus":1,"preOrderType":2,"preOrderEndTime":4102444800000,"buttonDesc":"Reserve",""" +
        """"preOrder":false,"showPreOrderCount":false,"normalVip":false},"pediaSaleInfo":{"landingPageId":1,"priceInfo":{"originPrice":"199"}}"""
    /**
     * The pre-order key is shorter than the path asserted later,
     * "/conan-pedia-growth/android/sale/sale-combine-page/pre-order/p1". The asserted path ends
     * with the key, so the keys match request paths by their ending.
     */
    private val run = HomeStandInRun(mapOf(
        "/conan-pedia-growth/android/sale/sale-combine-page" to """{"code":0,"data":{"detailList":[{"type":1,"name":"Intro"}],$sale}}""",
        "/conan-pedia-growth/android/sale/coupon" to """{"code":0,"data":null}""",
        "/conan-pedia-growth/android/sale/promotion" to """{"code":0,"data":{$sale}}""",
        "/sale-combine-page/pre-order/p1" to """{"code":0,"data":{"toast":"Reserved"}}"""
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    /**
     * Reads the recorded requests under their own lock and returns a fresh list of paths. Requests
     * that arrive later then can't change a list that is being counted.
     */
    private fun paths() = synchronized(run.requests) { run.requests.map { it.requestUrl!!.encodedPath } }

    @Test
    fun preOrderTapPlacesThePreOrder() {
        run.startProcess()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        NativeRouteHandler().handle("pediaSaleCoursePack", hashMapOf("packId" to "7", "pageKey" to "p1", "keyfrom" to "push"), null)
        val screen = Robolectric.buildActivity(SaleCoursePackDetailActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(5)
        assertEquals("Reserve", screen.findViewById<TextView>(IdRes4.orderTv)!!.text.toString())
        // Counted before the tap because opening the screen already loaded the page, possibly more
        // than once. The pre-order path ends with "/p1", so it is not counted; the final check
        // therefore sees only the reload that the tap adds.
        val pagesBefore = paths().count { it.endsWith("/sale/sale-combine-page") }

        // The click goes to the wrapping view, not to orderTv, which only shows the text.
        screen.findViewById<android.view.View>(IdRes4.preorderButtonWrap)!!.performClick()
        run.settle(3)

        assertTrue(paths().toString(), "/conan-pedia-growth/android/sale/sale-combine-page/pre-order/p1" in paths())
        // The toast's text is read from its view's message TextView, which holds the "toast" field
        // of the pre-order reply.
        assertEquals("Reserved", ShadowToast.getLatestToast().view!!.findViewById<TextView>(IdResources2.message)!!.text.toString())
        assertEquals(pagesBefore + 1, paths().count { it.endsWith("/sale/sale-combine-page") })
    }
}
