/*
 * Builds a plain activity, asks BizAccountServiceImpl for its page router and opens the account
 * page with open type 3 and the age flag true. It then reads the intent queued on the activity's
 * shadow. It checks that the target is EditProfileActivity, that both extras carry those values,
 * and that the service lists at least one force-post activity.
 */
package com.vallenix.android.zebraenglish.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.zebraenglish.activity.portal.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.IBizAccountPageRouterAbility;

/**
 * The bizAccount service's page router opens the profile editor with the caller's open type and
 * the age flag, the extras EditProfileViewModel reads (3 = opened from a native url).
 */
@RunWith(RobolectricTestRunner.class)
public class BizAccountPageRouterTest {

    @Test
    public void openBizAccountPageStartsTheProfileEditor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IBizAccountPageRouterAbility router = new BizAccountServiceImpl().createBizAccountPageRouterAbility();

        router.openBizAccountPage(activity, false, null, true, -1, 0, null, 3, false, true);

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), started.getComponent().getClassName());
        // The read defaults 0 and false differ from the expected 3 and true, so a missing extra
        // fails the check.
        assertEquals(3, started.getIntExtra("ARG_OPEN_TYPE", 0));
        assertEquals(true, started.getBooleanExtra("ARG_AUTO_OPEN_AGE", false));
        assertFalse(new BizAccountServiceImpl().getForcePostActivities().isEmpty());
    }
}
