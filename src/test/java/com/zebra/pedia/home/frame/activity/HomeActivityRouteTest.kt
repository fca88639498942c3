package com.zebra.pedia.home.frame.activity

import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.HomeTabProvider
import unnamed.IdResources

/**
 * The phone home opens from its route "/home/homeActivity", starts on the LESSON tab, and leaves
 * only on a second back press: the first one asks to press again.
 * The process starts as the app's does (the startup provider runs the startup graph). The player
 * engine's native library can't load in a JVM: its package is instrumented, so Robolectric makes
 * its native calls no-ops (the pre-order tab's video only).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.vallenix.engine"])
class HomeActivityRouteTest {

    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun routeOpensHomeAndBackTwiceLeaves() {
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Group$$home`().loadInto(routes)
        val destination = routes.getValue("/home/homeActivity").destination
        assertEquals(HomeActivity::class.java, destination)

        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, destination)).setup()
        val activity = controller.get()
        assertEquals(HomePageTab.LESSON, (activity as HomeTabProvider).getCurrentTab())

        activity.onBackPressed()
        // the app's toast shows the message in its own layout
        val message = ShadowToast.getLatestToast().view!!.findViewById<TextView>(IdResources.ytktoast_message_text)!!
        assertEquals("再按一次退出" + activity.getString(R.string.app_name), message.text.toString())
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
