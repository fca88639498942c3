/*
 * Opens the AR book screen through its native route against a process whose resources request for
 * book 5 is answered with one lion resource. It then sends the engine callbacks in order: the
 * engine loads once, the scene loads twice and the model loads twice, with a one-step settle after
 * each. bookRequests and awaitBookRequest hold the engine signals back until the screen has asked
 * for its resources. The final checks read only the visibility of the progress view, the failure
 * tip and the back button.
 */
package com.vallenix.android.pedia.arbook.activity

import android.view.View
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ArBookViewIds
import unnamed.NativeRouteHandler

/**
 * The AR picture book opened by its native route: when the engine reports its scene and its models loaded
 * twice each, the book still shows its scene.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.pedia.arbook.activity",
        "com.vallenix.android.pedia.arbook.viewmodel"])
class PediaARBookRepeatedSignalsTest {

    /**
     * Each path is paired with the JSON body the run answers it with.
     */
    private val run = HomeStandInRun(mapOf(
        "/encyclopedia/book/5/ar-resources" to """{"code":0,"data":{"arResources":[{"arResourceId":"lion","height":1.5}]}}"""
    ))

    @After
    fun tearDown() {
        run.stop()
    }

    /**
     * Filters while holding run.requests' own lock, so the list is read as a snapshot with no
     * other holder of that lock changing it.
     */
    private fun bookRequests() = synchronized(run.requests) { run.requests.filter { it.requestUrl!!.encodedPath.endsWith("/ar-resources") } }

    private fun awaitBookRequest(count: Int) {
        // Settles one step at a time, at most ten times, stopping early once count requests have
        // arrived; a count still short after ten tries fails the next assertion.
        repeat(10) { if (bookRequests().size < count) run.settle(1) }
        assertEquals(count, bookRequests().size)
        // The id in the path is the route's fulfillResourceId (5), not its bookId (3).
        assertEquals("/conan-pedia-course/android/encyclopedia/book/5/ar-resources", bookRequests().last().requestUrl!!.encodedPath)
    }

    @Test
    fun repeatedSceneAndModelSignalsStillShowTheScene() {
        run.startProcess()
        NativeRouteHandler().handle("pediaARBook", hashMapOf("fulfillResourceId" to "5", "bookId" to "3"), null)
        // The route handler only starts an intent; the activity is built from that intent and
        // taken through its lifecycle by setup.
        val page = Robolectric.buildActivity(PediaARBookActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        awaitBookRequest(1)
        fun shown(id: Int) = page.findViewById<View>(id)!!.visibility == View.VISIBLE

        // Each signal is settled before the next, so the screen handles them one at a time and in
        // the engine's order.
        UnityCatalogApi.loadUnitySuccess()
        run.settle(1)
        repeat(2) {
            UnityCatalogApi.loadSceneSuccess()
            run.settle(1)
        }
        repeat(2) {
            UnityCatalogApi.unityCallNative("""{"key":"loadModelARSuccess"}""")
            run.settle(1)
        }
        assertFalse(shown(ArBookViewIds.progressView))
        assertFalse(shown(ArBookViewIds.failedTipView))
        assertTrue(shown(ArBookViewIds.backIv))
    }
}
