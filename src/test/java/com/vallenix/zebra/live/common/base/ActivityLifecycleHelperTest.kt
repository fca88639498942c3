/*
 * Feeds the static ActivityLifecycleHelper start, stop and destroy calls for two activities and
 * records the foreground and background events its listener receives. Traced: starting the first
 * activity gives foreground; starting the second gives nothing; stopping the first gives nothing,
 * since the second is still started; stopping the second gives background; starting the first
 * again gives foreground; destroying it adds nothing. The listener is removed in finally so that
 * it does not outlive the test.
 */
package com.vallenix.zebra.live.common.base

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleHelperTest {

    @Test
    fun backgroundOnlyWhenTheLastStartedActivityStops() {
        val events = ArrayList<String>()
        val listener = object : AppStatusListener {
            override fun onForeground() {
                events.add("foreground")
            }

            override fun onBackground() {
                events.add("background")
            }
        }
        val firstActivity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val secondActivity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityLifecycleHelper.setListener(listener)
        try {
            ActivityLifecycleHelper.onStart(firstActivity)
            ActivityLifecycleHelper.onStart(secondActivity)
            ActivityLifecycleHelper.onStop(firstActivity)
            ActivityLifecycleHelper.onStop(secondActivity)
            ActivityLifecycleHelper.onStart(firstActivity)
            ActivityLifecycleHelper.onDestroy(firstActivity)
        } finally {
            ActivityLifecycleHelper.removeLister(listener)
        }
        assertEquals(listOf("foreground", "background", "foreground"), events)
    }
}
