package com.vallenix.android.encyclopedia.member

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import org.robolectric.shadows.ShadowToast
import unnamed.IdResources2

/**
 * The HD home's member tab loads its tabs into the tab strip, the user's VIP card and the active
 * tab's dramas; a load-more the server fails leaves the dramas and shows the failure toast.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.member.view"])
class HomeMemberTabTest {

    /**
     * Each key is a request path and each value is the body the run serves for it. The catalog has
     * two columns, Newest with id 0 and Science with id 7, and only Science has redDot set.
     */
    private val run = HomeStandInRun(mapOf(
        "/home-page/tab/config" to """[{"tabId":1,"name":"English"}]""",
        "/tv-column-catalogs" to """{"code":0,"data":{"tvColumns":[{"id":0,"title":"Newest","redDot":false},{"id":7,"title":"Science","redDot":true}]}}""",
        "/vip/info" to """{"code":0,"data":{"name":"Mia","userVipStatus":1}}""",
    )).apply {
        // the first page of dramas; the next page (after drama 11) fails
        val before = server.dispatcher
        // The new dispatcher keeps the previous one and hands it every request it does not answer
        // itself, so the mapped bodies above still apply.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The match is on the end of the encoded path, so any prefix in front of the
                // detail path still counts as the detail request.
                if (!request.requestUrl!!.encodedPath.endsWith("/tv-column-catalog/detail")) return before.dispatch(request)
                // A dramaCursorId query parameter marks a load-more request. It gets a 500
                // response, so the first page is the only one that succeeds.
                if (request.requestUrl!!.queryParameter("dramaCursorId") != null) return MockResponse().setResponseCode(500)
                // hasMore is true, so load-more is allowed to fire. With two dramas, the grid
                // starts at an item count of 2.
                return MockResponse().setBody("""{"code":0,"data":{"tvDramas":[{"id":11,"releaseTime":1000,"type":1},{"id":10,"releaseTime":900,"type":1}],"hasMore":true}}""")
            }
        }
    }

    @After
    fun tearDown() = run.stop()

    /**
     * Walks the fragments depth first, listing each fragment before those in its child manager, so
     * a fragment hosted inside another fragment is found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Collects the text of every TextView under a view in child order. Views that are neither text
     * views nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun loadsTabsVipCardAndDramasAndAFailedLoadMoreToasts() {
        run.startProcess()
        // The config is set after startProcess and before the activity is built.
        ProductConfigManager.getInstance().config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 553)
        val home = Robolectric.buildActivity(HomeNewHDActivityV2::class.java).setup().get()
        run.settle(8)
        // single throws unless exactly one member fragment exists anywhere in the tree.
        val member = fragments(home.supportFragmentManager).single { it is HomeMemberHDFragment } as HomeMemberHDFragment

        // The filter drops any other text in the strip and keeps only the two column titles, in
        // the order the strip holds them.
        assertEquals(listOf("Newest", "Science"), texts(member.binding.tabLayout).filter { it == "Newest" || it == "Science" })
        assertTrue(texts(member.binding.memberCard).toString(), "Mia" in texts(member.binding.memberCard))
        // The two items are drama 11 and drama 10 from the first page.
        assertEquals(2, member.binding.recyclerView.adapter!!.itemCount)

        // the grid laid out as on screen (the pager page is not shown in this run)
        member.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        member.binding.recyclerView.layout(0, 0, 800, 1200)
        // The load-more request carries a cursor, so the wrapped dispatcher answers it with 500.
        member.binding.refreshLayout.autoLoadMore()
        run.settle(3)

        // Still 2: the failed page neither adds nor removes items.
        assertEquals(2, member.binding.recyclerView.adapter!!.itemCount)
        // The toast uses a custom view, so its text is read from the message view inside it.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(IdResources2.message)!!
        assertEquals("server_failed", toast.text.toString())
    }
}
