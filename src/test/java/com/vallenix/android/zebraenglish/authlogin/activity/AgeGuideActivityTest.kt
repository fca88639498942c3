package com.vallenix.android.zebraenglish.authlogin.activity

import android.app.Activity
import com.vallenix.android.zebraenglish.fragment.AgeInputFragment
import com.vallenix.android.zebraenglish.service.BizAccountServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextProvider
import unnamed.RouterInitializer
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The bizAccount service's launch opens the age guide through its route; the guide starts on the
 * gender page, skip moves it to the birthday page, whose save button waits for a year and a month.
 */
@RunWith(RobolectricTestRunner::class)
class AgeGuideActivityTest {
    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // ARouter is started as the program starts it: the route index classes read from the class path
        RouterInitializer.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun skipLeadsToBirthdayPage() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BizAccountServiceImpl().createBizAccountPageRouterAbility().launch(host, null)
        val intent = Shadows.shadowOf(host).nextStartedActivity
        assertEquals(AgeGuideActivity::class.java.name, intent.component!!.className)

        val guide = Robolectric.buildActivity(AgeGuideActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(2, guide.binding.viewPager.adapter!!.itemCount)
        assertEquals(0, guide.binding.viewPager.currentItem)

        // the user taps skip a second after the guide shows (taps within 500 ms of the last one are dropped)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        guide.binding.guideSkip.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, guide.binding.viewPager.currentItem)

        val page = guide.supportFragmentManager.fragments.filterIsInstance<AgeInputFragment>().single()
        assertTrue(page.binding.save.disabled)
        val year = Calendar.getInstance().get(Calendar.YEAR) - 5
        page.binding.birthPicker.yearWv.setSelectedYear(year)
        page.binding.birthPicker.monthWv.setSelectedMonth(3)
        assertFalse(page.binding.save.disabled)
        assertEquals(year * 10000 + 301, page.binding.birthPicker.selectedDate)
    }
}
