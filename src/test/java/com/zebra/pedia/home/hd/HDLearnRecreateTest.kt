/*
 * Starts the process with no answered requests, opens the learn screen through its route, builds
 * it from the recorded intent and settles. It then recreates the activity through its controller
 * and settles again. Exactly one learn fragment may remain: a page added again on top of the
 * restored one would make the count two.
 */
package com.zebra.pedia.home.hd

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.hd.activity.LearnActivity
import com.zebra.pedia.home.hd.fragment.HDLearnFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RouterUtils

/**
 * The HD learn page, opened by its route and recreated with its saved state (as on rotation): it
 * holds one learn page, the one its fragment manager restored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.hd.activity"])
class HDLearnRecreateTest {

    private val run = HomeStandInRun(emptyMap())

    @After
    fun tearDown() = run.stop()

    @Test
    fun recreatedLearnPageHoldsOneLearnPage() {
        run.startProcess()
        RouterUtils.buildRoute("/bizHomeHD/LearnActivity").navigate(run.app)
        val screen = Robolectric.buildActivity(LearnActivity::class.java, shadowOf(run.app).nextStartedActivity).setup()
        run.settle(1)

        // recreate runs the full destroy and create cycle with a saved state bundle, as a
        // configuration change would.
        screen.recreate()
        run.settle(1)

        assertEquals(1, screen.get().supportFragmentManager.fragments.filterIsInstance<HDLearnFragment>().size)
    }
}
