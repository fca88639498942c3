package com.zebra.android.ui.loading

import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.explore.HomeExploreFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.IdResources2
import unnamed.StringResources9

/**
 * The pull-to-refresh header of the home's explore tab (ZebraSmartRefreshHeader): a refresh asks the
 * server for the explore tab again; while it runs the header shows its refreshing animation instead
 * of the pull one, and once the answer is in the layout closes and the pull animation is back.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.android.ui.loading"])
class ExploreRefreshHeaderTest {

    private val run = HomeStandInRun(mapOf(
        "/explore-tab" to """{"cardSets":[{"id":7,"name":"Animals","tag":0}]}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun refreshAsksAgainAndTheHeaderSwapsItsAnimations() {
        run.startProcess()
        val explore = run.openHome(StringResources9.home_tab_discover).single { it is HomeExploreFragment }
        val layout = explore.requireView().findViewById<SmartRefreshLayout>(IdResources2.refreshLayout)!!
        val header = explore.requireView().findViewById<ZebraSmartRefreshHeader>(IdResources2.refreshHeader)!!
        fun asked() = synchronized(run.requests) { run.requests.count { it.requestUrl!!.encodedPath.endsWith("/explore-tab") } }
        val askedBefore = asked()
        // which animation the header shows (pull, refreshing) in each state it is told of
        val seen = LinkedHashMap<RefreshState, Pair<Boolean, Boolean>>()
        header.refreshState.observeForever {
            seen[it] = (header.binding.lottieView.visibility == View.VISIBLE) to (header.binding.lottieView2.visibility == View.VISIBLE)
        }
        seen.clear()

        assertTrue(layout.autoRefresh())
        run.settle(3)

        assertEquals(askedBefore + 1, asked())
        assertTrue(seen.toString(), seen.keys.containsAll(listOf(RefreshState.PullDownToRefresh, RefreshState.Refreshing, RefreshState.RefreshFinish)))
        assertEquals(seen.toString(), true, seen[RefreshState.PullDownToRefresh]!!.first)
        assertEquals(seen.toString(), false to true, seen[RefreshState.Refreshing])
        assertEquals(RefreshState.None, header.refreshState.value)
        assertEquals(View.VISIBLE, header.binding.lottieView.visibility)
        assertEquals(View.GONE, header.binding.lottieView2.visibility)
    }
}
