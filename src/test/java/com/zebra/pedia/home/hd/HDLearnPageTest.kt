/*
 * Starts the process with an answer for the learn tab's request that holds two pack cards, and
 * sets a user. It then opens the learn screen by its route and builds the activity from the intent
 * the router recorded. After settling, the page's view model must be in its pack list state with
 * the list visible. The first card's title and progress are checked and it is clicked; the locked
 * second card is clicked too.
 */
package com.zebra.pedia.home.hd

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.pedia.home.hd.activity.LearnActivity
import com.zebra.pedia.home.hd.fragment.HDLearnFragment
import com.zebra.pedia.home.hd.viewmodel.LearnHDPageState
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HdViewIds
import unnamed.RouterUtils

/**
 * The HD learn page, opened by its route for a signed-in user: it loads the learn tab's packs from
 * the server and lists them; a pack's card opens its course list, a locked pack's card only shows
 * why it is locked.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.hd.viewmodel"])
class HDLearnPageTest {

    /**
     * The first card carries its progress "1/4"; the second has lock and lockDesc instead of
     * progress fields.
     */
    private val run = HomeStandInRun(mapOf("/home-tab" to
        """{"code":0,"data":{"packData":{"packCards":[{"packId":5,"name":"Animals","learningProgress":"1/4","finishedCourseNumber":1,"totalCourseNumber":4},
            {"packId":6,"name":"Plants","lock":true,"lockDesc":"Opens on Monday"}]}}}"""))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun packsAreListedAndACardOpensItsCourseList() {
        run.startProcess()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4343}""", User::class.java))
        RouterUtils.buildRoute("/bizHomeHD/LearnActivity").navigate(run.app)
        val screen = Robolectric.buildActivity(LearnActivity::class.java, shadowOf(run.app).nextStartedActivity).setup().get()
        run.settle(4)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<HDLearnFragment>().single()
        assertEquals(LearnHDPageState.PACK_LIST, page.viewModel.pageState.value)
        val list = page.requireView().findViewById<RecyclerView>(HdViewIds.recycler_view)!!
        assertEquals(View.VISIBLE, list.visibility)
        // Scrolls to the position and lays the list out at a fixed size, so the holder for that
        // position is bound before it is looked up. The holder is then cast to the fragment's pack
        // holder.
        fun card(position: Int): HDLearnFragment.PackViewHolder {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 5000)
            return list.findViewHolderForAdapterPosition(position) as HDLearnFragment.PackViewHolder
        }
        val card = card(0)
        assertEquals("Animals", card.binding.tvTitle.text.toString())
        assertEquals("1/4", (card.binding.tvMessage as TextView).text.toString())

        card.binding.root.performClick()
        val next = shadowOf(run.app).nextStartedActivity!!
        assertEquals("com.zebra.pedia.course.CoursePackDetailListActivity", next.component!!.className)
        // The pack id travels as a long extra. 0 is only the default for a missing extra, so it
        // cannot pass by accident for pack 5.
        assertEquals(5L, next.getLongExtra("packId", 0))
        assertEquals("studyrecord", next.getStringExtra("keyFrom"))

        // Settles before the second click so the first click's work is done and its start has
        // already been drained.
        run.settle(1)
        card(1).binding.root.performClick()
        run.settle(1)
        // No activity may follow the locked card. Its dialog is looked up by tag in the page's
        // parent fragment manager.
        assertNull(shadowOf(run.app).nextStartedActivity)
        assertNotNull(page.parentFragmentManager.findFragmentByTag("PicAlertDialog"))
    }
}
