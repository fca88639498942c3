package com.zebra.pedia.home.mission

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.zebra.pedia.home.frame.fragment.HomeWrapperFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MissionActivityPopDialog

/**
 * The mission pop-up as the home shows it: HomeLearnFragment is created by nothing (the home's
 * MISSION tab holds the pre-order page), so the mission's pop-up is the home's activity pop for
 * that tab. Switching to the MISSION tab asks for its pops (pageType 2); the pop's image is
 * cached, then the mission pop dialog opens over the home with the pop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.frame.dialog"])
class HomeMissionPopTest {

    private val run = HomeStandInRun(mapOf(
        "/pops/v2?pageType=2" to """[{"id":31,"modalType":1,"imageUrl":"{server}/pop.png","jumpUrl":"","popType":1}]""",
        "/pop.png" to "image"
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun theMissionTabShowsItsActivityPop() {
        run.startProcess()
        val wrapper = run.openHome().first().parentFragment as HomeWrapperFragment
        // a tap on the tab bar's MISSION item
        wrapper.getViewModel().selectTab(HomePageTab.MISSION.ordinal)
        run.settle(6)

        assertTrue(synchronized(run.requests) { run.requests.any { it.path!!.endsWith("/pops/v2?pageType=2") } })
        val pop = wrapper.requireActivity().supportFragmentManager.fragments.filterIsInstance<MissionActivityPopDialog>().single()
        assertTrue(pop.dialog!!.isShowing)
        assertEquals(31, JSONObject(pop.requireArguments().getString("arg_activity_pop")!!).getInt("id"))
    }
}
