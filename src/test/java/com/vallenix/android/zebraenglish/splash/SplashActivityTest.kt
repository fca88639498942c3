/*
 * Drives SplashActivity under Robolectric with its splash payload passed as a JSON extra. Before
 * each test the app context and the router are set up. The tests then check what the screen shows
 * and when it finishes, advancing the main looper's clock instead of waiting in real time.
 */
package com.vallenix.android.zebraenglish.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.AppContextProvider
import unnamed.RouterInitializer
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        // ARouter is started as the program starts it: the route index classes read from the class path
        RouterInitializer.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun imageSplashShowsTheImageAndClosesAfterThreeSeconds() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("SplashActivity.splash", """{"id":7,"materialType":2,"mediaUrl":"https://splash.test/a.png"}""")
        // setup() takes the activity through create, start and resume, so the splash views are
        // already bound and filled when they are checked.
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()

        assertEquals(View.VISIBLE, activity.binding.ivSplash.visibility)
        // An image splash shows the plain skip label, without the seconds left.
        val skip = activity.binding.tvClose.text.toString()
        // 3100 ms is just past three seconds, so the delayed close has run by the time the label
        // is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // The label is the same before and after, so no countdown rewrote it while the clock ran.
        assertEquals(skip, activity.binding.tvClose.text.toString())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun noSplashInTheIntentClosesAtOnce() {
        // With no "SplashActivity.splash" extra there is no payload, and by the end of setup() the
        // activity has already asked to finish.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
