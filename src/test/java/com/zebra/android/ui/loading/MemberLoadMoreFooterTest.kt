package com.zebra.android.ui.loading

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.vallenix.android.encyclopedia.member.HomeMemberHDFragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.pedia.home.hd.activity.HomeNewHDActivityV2
import com.zebra.pedia.home.standin.HomeStandInRun
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pull-up footer (ZebraSmartRefreshFooter) of the HD home's member tab, the one screen in the
 * app that turns load-more on: a load-more asks for the dramas after the last one shown (its id
 * and release time as the cursor), the footer goes through Loading and, once the page has come,
 * LoadFinish back to None, and the grid holds the new drama.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.member"])
class MemberLoadMoreFooterTest {

    private val run = HomeStandInRun(mapOf(
        "/home-page/tab/config" to """[{"tabId":1,"name":"English"}]"""
    )).apply {
        // the member dramas in pages of one: the first page without a cursor, the next after drama 11
        val before = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!request.requestUrl!!.encodedPath.endsWith("/tv-column-catalog/detail")) return before.dispatch(request)
                synchronized(requests) { requests += request }
                val next = request.requestUrl!!.queryParameter("dramaCursorId") == "11"
                return MockResponse().setBody("""{"code":0,"data":{"tvDramas":[{"id":${if (next) 12 else 11},"releaseTime":${if (next) 900 else 1000},"type":1}],"hasMore":true}}""")
            }
        }
    }

    @After
    fun tearDown() = run.stop()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun loadMoreShowsTheFooterAndAsksForTheNextPage() {
        run.startProcess()
        ProductConfigManager.getInstance().config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 553)
        val home = Robolectric.buildActivity(HomeNewHDActivityV2::class.java).setup().get()
        run.settle(8)
        val member = fragments(home.supportFragmentManager).single { it is HomeMemberHDFragment } as HomeMemberHDFragment
        val items = member.binding.recyclerView.adapter!!.itemCount
        val asked = synchronized(run.requests) { run.requests.size }
        val states = mutableListOf<RefreshState>()
        member.binding.refreshFooter.refreshState.observeForever { states += it }

        member.binding.refreshLayout.autoLoadMore()
        run.settle(3)

        // the footer went through loading and back to rest once the page came
        val loading = states.indexOf(RefreshState.Loading)
        assertTrue(states.toString(), loading > 0)
        assertEquals(states.toString(), listOf(RefreshState.LoadFinish, RefreshState.None), states.drop(loading + 1))
        val next = synchronized(run.requests) { run.requests.drop(asked) }.single()
        assertEquals("11", next.requestUrl!!.queryParameter("dramaCursorId"))
        assertEquals("1000", next.requestUrl!!.queryParameter("dramaCursorReleaseTime"))
        assertEquals(items + 1, member.binding.recyclerView.adapter!!.itemCount)
    }
}
