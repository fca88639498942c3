package com.vallenix.android.encyclopedia.episode.activity

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContextProvider
import unnamed.RouterInitializer

/**
 * The course cover is opened with "pediaCourseArgs"; opened without them it has no course to
 * load, so it closes at once and tells the caller the course was cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class PediaCourseCoverActivityTest {

    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // ARouter is started as the program starts it, so the screen's base finds the app's configs
        RouterInitializer.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun coverWithoutArgsClosesCancelled() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PediaCourseCoverActivity::class.java)
        val activity = Robolectric.buildActivity(PediaCourseCoverActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
