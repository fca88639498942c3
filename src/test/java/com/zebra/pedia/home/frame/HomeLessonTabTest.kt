/*
 * Starts the process with one answered request, opens the home and picks out its single lesson
 * fragment, then reads the tab strip label by label and the pager's page count. The answered body
 * lists two subjects, so both the names in that order and a count of two are expected. single
 * throws if the home yields no lesson fragment or more than one.
 */
package com.zebra.pedia.home.frame

import android.widget.TextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.sale.fragment.HomeSaleFragmentNew
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HomeViewIds

/**
 * The home's first tab (LESSON) after the start: its tab strip shows the subject tabs the stand-in
 * answers to the home-page tab config request, one page each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.zebraenglish.sale.api"])
class HomeLessonTabTest {

    private val run = HomeStandInRun(mapOf(
        "/home-page/tab/config" to """[{"tabId":1,"name":"English"},{"tabId":7,"name":"Maths"}]"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun lessonTabShowsTheAnsweredSubjectTabs() {
        run.startProcess()
        val lesson = run.openHome().single { it is HomeSaleFragmentNew } as HomeSaleFragmentNew

        val tabs = lesson.binding.tabLayout
        // Each label is read by id from the tab's custom view, so a tab without a custom view or
        // name view throws instead of comparing.
        assertEquals(listOf("English", "Maths"), (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(HomeViewIds.nameTv)!!.text.toString()
        })
        assertEquals(2, lesson.binding.viewPager.adapter!!.itemCount)
    }
}
