/*
 * Serves set 8 with one card, Owl, whose introduction has an empty contents list. The test opens
 * the card list by its route as a signed-in user, recreates the activity and counts its list
 * fragments. It then taps the first row and the detail's audio button, checking that the detail
 * list is empty and that the detail fragment is still there.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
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
import unnamed.IdRes3

/**
 * The card list opened from its route keeps one list when it is recreated; a card whose introduction has
 * no contents opens its detail with no properties, and its audio button finds nothing to play.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.bizencyclopedia.handbook.ui",
        "com.vallenix.android.bizencyclopedia.handbook.vm"])
class PediaCardRestoreAndEmptyTest {

    private val run = HomeStandInRun(mapOf(
        "/cardSetId/8" to """{"cardSetName":"Birds","cards":[{"id":21,"cardSetId":8,"name":"Owl","light":true,
            "bgColor":"#336699","introduction":{"useCommon":false,"contents":[]}}]}"""
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun aRecreatedListKeepsOneListAndAnEmptyCardOpensItsDetail() {
        run.startProcess()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        ARouter.getInstance().build("/EncyclopediaRouterGroup/EncyclopediaRouterGroup/EncyclopediaListActivity")
            .withLong("card_set_id", 8).withInt("card_set_type", 1).navigation(run.app)
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(PediaCardListActivity::class.java, shadowOf(run.app).nextStartedActivity).setup()
        run.settle(1)
        // Recreation destroys and rebuilds the activity, so a list fragment restored from saved
        // state next to a newly added one would make the count two.
        controller.recreate()
        // After recreate, get() returns the new activity instance.
        val page = controller.get()
        assertEquals(1, page.supportFragmentManager.fragments.count { it is PediaCardListFragment })

        val cards = page.findViewById<RecyclerView>(IdRes3.rv_card_list)!!
        // Waits for up to ten rounds for the first row to be laid out.
        repeat(10) { if (cards.childCount == 0) run.settle(1) }
        cards.getChildAt(0).performClick()
        run.settle(1)
        val detail = page.supportFragmentManager.fragments.single { it is PediaHandbookDetailFragment }
        // The empty contents array gives the detail list no items.
        assertEquals(0, detail.requireView().findViewById<RecyclerView>(IdRes3.rvDetailList)!!.adapter!!.itemCount)
        detail.requireView().findViewById<View>(IdRes3.audioContainer)!!.performClick()
        run.settle(1)
        // After the audio tap the detail fragment is still in the activity.
        assertTrue(page.supportFragmentManager.fragments.any { it is PediaHandbookDetailFragment })
    }
}
