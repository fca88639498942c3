package com.vallenix.android.pedia.arbook.activity

import android.view.View
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import java.time.Duration
import kotlinx.coroutines.flow.MutableSharedFlow
import android.os.Looper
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
 * The AR picture book opened by its native route "pediaARBook": the page asks for the book's AR
 * resources, then waits for the engine and its scene. The Unity stand-in runs no game, so the test
 * answers as the engine does (engine ready, scene loaded, models loaded). With no scene loaded the
 * load times out after 30 s and the retry view shows; a retry loads the book again and shows the scene.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.pedia.arbook.activity"])
class PediaARBookActivityTest {

    private val run = HomeStandInRun(mapOf(
        "/encyclopedia/book/5/ar-resources" to """{"code":0,"data":{"arResources":[{"arResourceId":"lion","height":1.5}]}}"""
    ))

    @After
    fun tearDown() {
        run.stop()
    }

    private fun bookRequests() = synchronized(run.requests) { run.requests.filter { it.requestUrl!!.encodedPath.endsWith("/ar-resources") } }

    private fun awaitBookRequest(count: Int) {
        repeat(10) { if (bookRequests().size < count) run.settle(1) }
        assertEquals(count, bookRequests().size)
        assertEquals("/conan-pedia-course/android/encyclopedia/book/5/ar-resources", bookRequests().last().requestUrl!!.encodedPath)
    }

    @Test
    fun loadTimesOutWithoutASceneAndRetryShowsTheScene() {
        run.startProcess()
        NativeRouteHandler().handle("pediaARBook", hashMapOf("fulfillResourceId" to "5", "bookId" to "3"), null)
        val intent = shadowOf(run.app).nextStartedActivity
        assertEquals(PediaARBookActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PediaARBookActivity::class.java, intent).setup().get()
        awaitBookRequest(1)
        fun shown(id: Int) = page.findViewById<View>(id)!!.visibility == View.VISIBLE

        // the engine is up, but the scene never loads: after 30 s the page gives up and offers a retry
        UnityCatalogApi.loadUnitySuccess()
        run.settle(1)
        assertTrue(shown(ArBookViewIds.progressView))
        assertFalse(shown(ArBookViewIds.failedTipView))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        run.settle(1)
        assertTrue(shown(ArBookViewIds.failedTipView))
        assertFalse(shown(ArBookViewIds.progressView))

        // retry: the book loads again, the scene is asked for and loads, then its models
        page.findViewById<View>(ArBookViewIds.failedBtn)!!.performClick()
        awaitBookRequest(2)
        assertTrue(shown(ArBookViewIds.progressView))
        UnityCatalogApi.loadSceneSuccess()
        run.settle(1)
        assertTrue(shown(ArBookViewIds.progressView))
        // Unity answers once the page has handed it the models and waits for the answer
        repeat(10) { if ((UnityCatalogApi.modelARSuccess as MutableSharedFlow<Unit>).subscriptionCount.value == 0) run.settle(1) }
        UnityCatalogApi.unityCallNative("""{"key":"loadModelARSuccess"}""")
        run.settle(1)
        assertFalse(shown(ArBookViewIds.progressView))
        assertFalse(shown(ArBookViewIds.failedTipView))
        assertTrue(shown(ArBookViewIds.backIv))
    }
}
