/*
 * Checks the in-class interaction setting screen against the preference store it writes.
 * MMKVStartUp and InitYtkStartUp are created by hand before the activity is built, so the stores
 * the screen reads exist. After one tap, the stored flag is read two ways: directly from
 * CourseUnityStore's prefs and through CourseUnityHelper.
 */
package com.vallenix.android.encyclopedia.unity

import android.view.View
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.pedia.course.CourseUnityStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CourseUnityHelper

/**
 * The in-class interaction setting: on by default with its quality items shown; a tap on the
 * switch turns it off, hides the items and stores the choice that the course player reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class PediaCourseUnitySettingActivityTest {

    @Test
    fun switchTapTurnsInteractionOffAndStoresIt() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        val activity = Robolectric.buildActivity(PediaCourseUnitySettingActivity::class.java).setup().get()
        // Checked with nothing stored yet, so this is the screen's default state.
        assertTrue(activity.binding.courseUnitySwitch.isChecked)
        assertEquals(View.VISIBLE, activity.binding.switchItemLayout.visibility)

        activity.binding.courseUnitySwitch.performClick()

        assertFalse(activity.binding.courseUnitySwitch.isChecked)
        assertEquals(View.GONE, activity.binding.switchItemLayout.visibility)
        // The read defaults to true, so a missing key would fail here. Passing shows that false
        // was actually written.
        assertFalse(CourseUnityStore.getUnityPrefs().getBoolean(CourseUnityStore.courseSwitchKey, true))
        assertFalse(CourseUnityHelper.INSTANCE.isCourseUnityEnabled())
    }
}
