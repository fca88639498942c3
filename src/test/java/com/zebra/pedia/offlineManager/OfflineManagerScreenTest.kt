/*
 * Drives the "downloadManage" native route through NativeRouteHandler, takes the activity intent
 * that the handler started from the shadow application, builds OfflineManagerActivity from that
 * intent and checks the pager position, the tab titles and the edit button's text. setUp installs
 * the app's providers before the test, and tearDown ends that run after it.
 */
package com.zebra.pedia.offlineManager

import android.widget.TextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.IdRes4
import unnamed.NativeRouteHandler

/**
 * The parent center's "downloadManage" route opens the offline manager (source "parentcenter") on its downloaded tab, with
 * both tabs titled; the edit button puts the page shown into editing and reads "取消" then.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class OfflineManagerScreenTest {
    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun downloadManageOpensTheDownloadedTabAndEditSwitches() {
        val app = RuntimeEnvironment.getApplication()
        NativeRouteHandler().handle("downloadManage", HashMap(), null)
        // nextStartedActivity takes the intent the handler just started; if no activity was
        // started it is null, and the next line fails.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("parentcenter", intent.getStringExtra("source"))
        val screen = Robolectric.buildActivity(OfflineManagerActivity::class.java, intent).setup().get()
        // Runs the tasks posted to the main thread so that the pager and the tabs are set up
        // before they are read.
        ShadowLooper.idleMainLooper()

        // Position 0 is the downloaded tab, since the titles below list "已下载" first.
        assertEquals(0, screen.binding.viewPager.currentItem)
        val titles = (0 until screen.binding.tabLayout.tabCount).map {
            // Each tab shows a custom view, so the title is read from its tabTitle TextView rather
            // than from the tab's own text.
            screen.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(IdRes4.tabTitle)!!.text.toString()
        }
        assertEquals(listOf("已下载", "下载中"), titles)

        screen.binding.btnEdit.performClick()
        // Runs any work the click posted before the button's new text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("取消", screen.binding.btnEdit.text.toString())
    }
}
