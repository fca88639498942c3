package com.zebra.android.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.frame.activity.HomeActivity
import com.zebra.zebraui.databinding.LayoutPediaHuaweiBackViewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ViewIds

/**
 * The home opened by another app with its back link ("backUrl", "btn_name") shows a "返回<app>"
 * pill; the first back press goes back to that app through the link instead of leaving, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class], instrumentedPackages = ["com.vallenix.engine"])
class PediaHuaWeiBackViewTest {

    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    /** The links opened (ACTION_VIEW) among the screens started since the last call. */
    private fun linksOpened(): List<String> {
        val links = ArrayList<String>()
        while (true) {
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (started.action == Intent.ACTION_VIEW) links.add(started.dataString!!)
        }
        return links
    }

    @Test
    fun backLinkPillReturnsToTheCallingAppOnce() {
        val routes = HashMap<String, RouteMeta>()
        `ARouter$$Group$$home`().loadInto(routes)
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, routes.getValue("/home/homeActivity").destination)
            .putExtra("backUrl", "hwvideo://home/back?from=zebra")
            .putExtra("btn_name", "华为视频")
        val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        val home = controller.get()
        val pill = home.findViewById<ViewGroup>(ViewIds.huaweiBackView)!!.getChildAt(0)
        assertEquals(View.VISIBLE, pill.visibility)
        assertEquals("返回华为视频", LayoutPediaHuaweiBackViewBinding.bind(pill).ivName.text.toString())

        linksOpened()

        home.onBackPressed()

        assertEquals(listOf("hwvideo://home/back?from=zebra"), linksOpened())
        assertEquals(View.GONE, pill.visibility)
        assertFalse(home.isFinishing)
        // the link is used once: the next back press is the home's own (press again to leave)
        home.onBackPressed()
        assertEquals(emptyList<String>(), linksOpened())
        controller.pause().stop().destroy()
    }
}
