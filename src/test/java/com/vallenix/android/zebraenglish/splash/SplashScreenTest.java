/*
 * Runs SplashActivity inside the whole app start. Before each test the manifest's providers are
 * installed, so the start tasks run, and afterwards the process is ended, so each test gets a
 * start of its own. Payloads are JSON extras under "SplashActivity.splash"; in these tests
 * materialType 2 carries an image URL and 1 a video URL. Delayed and posted work is driven by
 * idling the main looper.
 */
package com.vallenix.android.zebraenglish.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.StartRun;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.splash.strategy.VideoStrategy;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The splash screen shows an image splash from its intent payload, closes itself three seconds
 * later, and closes at once when the skip button is pressed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class)
public class SplashScreenTest {

    @Before
    public void startTheApp() throws Exception {
        // Android creates the manifest's providers before any screen; the startup provider runs the start tasks.
        StartRun.installProviders(RuntimeEnvironment.getApplication());
    }

    @After
    public void endTheApp() {
        // Paired with installProviders in startTheApp: the start set up there is ended here, after
        // every test.
        StartRun.endProcess();
    }

    /**
     * Shared payload for the image tests: id 7, materialType 2 and a PNG URL.
     */
    private Intent imageSplash() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("SplashActivity.splash", "{\"id\":7,\"materialType\":2,\"mediaUrl\":\"https://splash.test/a.png\"}");
    }

    @Test
    public void imageSplashShowsAndClosesAfterThreeSeconds() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, imageSplash()).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().ivSplash.getVisibility());
        // Right after setup the image splash is still open; only the timer or the skip button
        // closes it.
        assertFalse(activity.isFinishing());

        // 3100 ms passes the three-second mark by 100 ms, so the delayed close has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumeTapMutesTheVideoSplash() {
        // The mute state lives on the VideoStrategy singleton rather than on one activity. It is
        // set to unmuted first, so the starting state is known whatever earlier tests left.
        VideoStrategy.INSTANCE.isMuteState().setValue(false);
        Intent videoSplash = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("SplashActivity.splash", "{\"id\":8,\"materialType\":1,\"mediaUrl\":\"https://splash.test/a.mp4\"}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, videoSplash).setup().get();
        activity.getBinding().ivVolume.performClick();
        // Idles the main looper so any work the click posted has run before the volume is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The ExoPlayer inside the video view must report volume 0; the delta of 0 demands exactly
        // zero.
        assertEquals(0f, activity.getBinding().videoSplash.getMediaPlayer().getExoPlayer().getVolume(), 0f);
    }

    @Test
    public void skipClosesTheSplash() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, imageSplash()).setup().get();
        // There is no idle here: the skip click has finished the activity by the time performClick
        // returns.
        activity.getBinding().tvClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
