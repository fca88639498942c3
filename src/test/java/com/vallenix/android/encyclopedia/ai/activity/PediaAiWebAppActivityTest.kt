/*
 * Drives the AI web app activity under Robolectric. After the app's providers and image loader
 * start, it asks the page to show a video and finds the video fragment's player. It makes the
 * player's engine deliver an event as a native callback would, then checks that the player is
 * playing.
 */
package com.vallenix.android.encyclopedia.ai.activity

import android.content.Intent
import android.os.Looper
import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.ZbImageLoaderStartUp
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer
import com.vallenix.engine.playerv2.YLPlayer
import com.zebra.service.privacy.PrivacyServiceApi
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The AI page's web app asks it to show a video: the video panel slides in, and once it is in, the
 * video plays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    // the player engine's native calls do nothing when instrumented
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine", "com.velvovan.engine"]
)
class PediaAiWebAppActivityTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.installProviders(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        ZbImageLoaderStartUp().create(app)
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes one queued intent per call, so the loop drains every screen
        // the start opened before the page under test is built.
        while (shadowOf(app).nextStartedActivity != null) { /* the start's own screens */ }
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun aShownVideoPlaysOnceThePanelHasSlidIn() {
        // setup() takes the activity through create, start, post-create, resume and visible.
        val page = Robolectric.buildActivity(PediaAiWebAppActivity::class.java, Intent(app, PediaAiWebAppActivity::class.java))
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        page.showVideo("asset:///guide.mov", "Lion", null, 0f, 300, null)
        // One second of looper time lets the panel's slide-in run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // the engine reports the video prepared
        val player = page.supportFragmentManager.fragments.filterIsInstance<PediaAiVideoFragment>().single().player as ZBYLPlayer
        // The wrapper's private engine object, read by reflection, is the object the static
        // callback below is told the event belongs to.
        val engine = ZBYLPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(player)
        // Calls the engine's private static callback directly with the event code and zero extras,
        // the way an event from native code would arrive.
        YLPlayer::class.java.getDeclaredMethod("postEventFromNative", Any::class.java, Any::class.java,
            Int::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }
            .invoke(null, engine, null, 2, 0, 0)
        // Runs the work the event posted to the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(player.isPlaying)
    }
}
