/*
 * Starts the process with one answered subject tab and replaces the product config before the HD
 * home is built. It then builds the home, settles and searches every fragment for the sale pager.
 * The search also walks each fragment's child manager, because the pager sits inside the lesson
 * page rather than directly in the activity's manager.
 */
package com.zebra.pedia.home.hd

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vallenix.android.encyclopedia.newhome.hd.fragment.SalePagerHDFragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import com.zebra.pedia.home.hd.activity.HomeNewHDActivityV2
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The HD home (a special device's home) after the start: its lesson page holds the encyclopedia's
 * sale pager, which the encyclopedia service hands out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.hd"])
class HomeHDSalePagerTest {

    private val run = HomeStandInRun(mapOf(
        "/home-page/tab/config" to """[{"tabId":1,"name":"English"}]"""
    ))

    @After
    fun tearDown() = run.stop()

    /**
     * Depth first: each fragment comes before its own children, and a manager with no fragments
     * yields an empty list, which ends the recursion.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun hdHomeShowsTheEncyclopediaSalePager() {
        run.startProcess()
        // The config is replaced after the process start, so the home built next reads this one;
        // its arguments are passed as they stand.
        ProductConfigManager.getInstance().config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 553)

        val home = Robolectric.buildActivity(HomeNewHDActivityV2::class.java).setup().get()
        run.settle(8)

        assertTrue(fragments(home.supportFragmentManager).any { it is SalePagerHDFragment })
    }
}
