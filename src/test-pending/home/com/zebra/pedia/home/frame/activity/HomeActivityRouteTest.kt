package com.zebra.pedia.home.frame.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.home.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.HomeTabProvider

/**
 * The phone home opens from its route "/home/homeActivity", starts on the LESSON tab, and leaves
 * only on a second back press: the first one asks to press again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityRouteTest {

    @Test
    fun routeOpensHomeAndBackTwiceLeaves() {
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Group$$home`().loadInto(routes)
        val destination = routes.getValue("/home/homeActivity").destination
        assertEquals(HomeActivity::class.java, destination)

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, destination)).setup()
        val activity = controller.get()
        assertEquals(HomePageTab.LESSON, (activity as HomeTabProvider).getCurrentTab())

        activity.onBackPressed()
        assertEquals("再按一次退出" + activity.getString(R.string.app_name), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }
}
