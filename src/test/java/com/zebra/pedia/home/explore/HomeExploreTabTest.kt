package com.zebra.pedia.home.explore

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.StringResources9

/**
 * The home reached after the start, with no signed-in user: its explore tab asks the stand-in for
 * the explore tab (user id -1) and shows the card sets it answers; a tap on a card asks to log in
 * first (the login page opens).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses). The player engine's
// native calls are no-ops (the pre-order tab's video).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.explore.data"])
class HomeExploreTabTest {

    private val run = HomeStandInRun(mapOf(
        "/explore-tab" to """{"cardSets":[{"id":7,"name":"Animals","cardDesc":"At the zoo","tag":0},{"id":8,"name":"Space","tag":1}]}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun exploreTabShowsTheAnsweredCardSetsAndACardAsksToLogIn() {
        run.startProcess()
        val explore = run.openHome(StringResources9.home_tab_discover).single { it is HomeExploreFragment }

        val request = synchronized(run.requests) { run.requests.single { it.requestUrl!!.encodedPath.endsWith("/explore-tab") } }
        assertEquals("/conan-zsc-course/android/independent-encyclopedia/userId/-1/explore-tab", request.requestUrl!!.encodedPath)
        assertEquals("phone", request.requestUrl!!.queryParameter("device"))
        // logged out: names only, no descriptions
        val texts = HomeStandInRun.texts(explore)
        assertTrue(texts.toString(), texts.containsAll(listOf("Animals", "Space")))
        assertTrue(texts.toString(), "At the zoo" !in texts)
        // the cards stand inside the refresh layout, which shows no error text of its own
        assertTrue(texts.toString(), texts.none { it.startsWith("The content view in SmartRefreshLayout is empty") })

        while (shadowOf(run.app).nextStartedActivity != null) { /* the screens the start opened */ }
        HomeStandInRun.click(explore, "Animals")
        run.settle(2)
        val next = shadowOf(run.app).nextStartedActivity
        assertEquals("com.vallenix.android.zebraenglish.login.activity.LoginActivity", next?.component?.className)
    }
}
