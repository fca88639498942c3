package com.vallenix.android.zebraenglish.activity.portal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.dialog.UserPrivacyDialog;
import com.vallenix.android.zebraenglish.StartRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The welcome screen on a first start: before anything else it asks for the user's privacy
 * consent (the first-launch privacy dialog), and it opens no other screen until the user answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class)
public class WelcomeFirstStartTest {

    @After
    public void tearDown() {
        StartRun.endProcess();
    }

    @Test
    public void firstStartAsksForPrivacyConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the process starts: the startup provider runs the startup graph before any screen opens
        StartRun.installProviders(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class, launch).setup();
        WelcomeActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("UserPrivacyDialog:FIRST_LAUNCH");
        assertNotNull("first-launch privacy dialog shown", dialog);
        assertEquals(UserPrivacyDialog.class, dialog.getClass());
        assertFalse(activity.isFinishing());
        // nothing is opened before the user answers
        assertNull(shadowOf(app).getNextStartedActivity());
        controller.pause().stop().destroy();
    }
}
