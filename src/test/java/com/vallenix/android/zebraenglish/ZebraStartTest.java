/*
 * Checks the cold start under Robolectric. Robolectric creates the configured ZebraApplication,
 * whose attach step must register it with AppContextProvider and set StartupTimer.startTime.
 * Installing the providers through StartRun must then leave SingularityAnchorStartup in
 * StartupCacheManager's map. The test resolves the launcher intent from the package manager,
 * builds whatever activity it names and expects WelcomeActivity with a window. The assertions read
 * static holders that the start fills, so tearDown hands the process end to StartRun after every
 * test.
 */
package com.vallenix.android.zebraenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.rousetime.android_startup.manager.StartupCacheManager;
import com.vallenix.android.zebraenglish.activity.portal.WelcomeActivity;
import com.vallenix.android.zebraenglish.startup.anchor.SingularityAnchorStartup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppContextProvider;
import unnamed.StartupTimer;

/**
 * The program starts as Android starts it: the application with its delegate, the startup graph,
 * then the launcher screen from the launcher intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class)
public class ZebraStartTest {

    @After
    public void tearDown() {
        StartRun.endProcess();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherIntentShowsWelcomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ZebraApplication);
        // attachBaseContext ran the delegate and its callback
        assertSame(app, AppContextProvider.getApplication());
        // A positive value shows the timer was stamped during the application's attach step.
        assertTrue(StartupTimer.startTime > 0);
        // Installing the providers is what runs the startup graph, so the cache check below has to
        // come after this call.
        StartRun.installProviders(app);
        // the startup provider ran the graph from its first anchor
        assertTrue(StartupCacheManager.a().getA().containsKey(SingularityAnchorStartup.class));

        // The MAIN/LAUNCHER entry of the merged manifest decides the screen, so the test does not
        // name the class itself.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The class is loaded by name, which is why the method suppresses the unchecked warning;
        // an unknown name fails here with ClassNotFoundException.
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start, post-create, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, launch).setup();
        Activity activity = controller.get();
        assertEquals(WelcomeActivity.class, activity.getClass());
        assertNotNull(activity.getWindow().getDecorView());
    }
}
