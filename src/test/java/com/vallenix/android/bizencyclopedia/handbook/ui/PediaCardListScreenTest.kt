/*
 * Serves canned replies for the explore tab and card set 7, starts the process, signs in user 4242
 * and taps the Animals set on the home's discover tab. The activity that tap starts is built by
 * hand from its intent. The test then settles until the list fills and checks the one card-list
 * request and the row names. The user set before the tap is the one whose id appears in the
 * request path.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallenix.android.bizencyclopedia.handbook.adapter.PediaCardView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.pedia.home.explore.HomeExploreFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.IdRes3
import unnamed.StringResources9

/**
 * A signed-in user's explore card on the home opens the handbook's card list (its route, the card set in
 * the extras), which asks the server for the set's cards (the user and the set in the path) and shows
 * each card's name (cut after six characters).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.bizencyclopedia.handbook.ui"])
class PediaCardListScreenTest {

    private val run = HomeStandInRun(mapOf(
        "/explore-tab" to """{"cardSets":[{"id":7,"name":"Animals","cardDesc":"At the zoo","tag":0,"cardSetType":1}]}""",
        "/cardSetId/7" to """{"cardSetName":"Animals","cards":[
            {"id":11,"cardSetId":7,"name":"Lion","lightImageUrl":"https://i/lion.png","light":true},
            {"id":12,"cardSetId":7,"name":"Elephant","lightImageUrl":"https://i/elephant.png","light":false}]}"""
    ))

    @After
    fun tearDown() {
        // Clears the user the test sets, so a later test starts signed out.
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun exploreCardOpensTheCardListWithTheSetsCards() {
        run.startProcess()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        val explore = run.openHome(StringResources9.home_tab_discover).single { it is HomeExploreFragment }

        HomeStandInRun.click(explore, "Animals")
        // The tap only records the intent, and the activity is built from it below.
        val intent = shadowOf(run.app).nextStartedActivity
        assertEquals(PediaCardListActivity::class.java.name, intent.component!!.className)
        // The default of -1 makes a missing extra fail the check.
        assertEquals(7L, intent.getLongExtra("card_set_id", -1))
        val page = Robolectric.buildActivity(PediaCardListActivity::class.java, intent).setup().get()
        val cards = page.findViewById<RecyclerView>(IdRes3.rv_card_list)!!
        // Settles for up to ten rounds and stops once the adapter has items.
        repeat(10) { if (cards.adapter!!.itemCount == 0) run.settle(1) }

        // single also checks that the set was asked for exactly once.
        val cardList = synchronized(run.requests) { run.requests.single { it.requestUrl!!.encodedPath.endsWith("/cardSetId/7") } }
        assertEquals("/conan-zsc-course/android/encyclopedia/card/list/userId/4242/cardSetId/7", cardList.requestUrl!!.encodedPath)
        assertEquals(2, cards.adapter!!.itemCount)
        // Elephant has eight characters, so its row shows the first six plus "...", while Lion
        // stays whole. Only laid-out children are read, so both rows must be on screen.
        val names = (0 until cards.childCount).map {
            (cards.getChildAt(it) as PediaCardView).contentTextView!!.text.toString()
        }
        // a name longer than six characters is cut
        assertEquals(listOf("Lion", "Elepha..."), names)
    }
}
