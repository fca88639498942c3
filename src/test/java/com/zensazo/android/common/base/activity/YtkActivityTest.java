/*
 * Runs the app's start steps by hand (MMKV, the Ytk init, privacy agreement, providers) and idles
 * the main looper. It then opens the comment score list with a business and its id. After setup
 * the test reads the last permission request from the shadow activity. It answers with one grant
 * and one denial, idles again, and looks up the alert fragment by its class's simple name. Finally
 * it takes the activity through pause, stop and destroy and ends the process.
 */
package com.zensazo.android.common.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.vallenix.android.zebraenglish.ShadowMMKV;
import com.vallenix.android.zebraenglish.StartRun;
import com.vallenix.android.zebraenglish.ZebraApplication;
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp;
import com.vallenix.android.zebraenglish.startup.MMKVStartUp;
import com.zebra.service.privacy.PrivacyServiceApi;
import com.zensazo.android.common.comment.activity.CommentScoreListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PermissionDialogFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * A page of the app (the comment list, after the app's start) asks for the phone-state and storage
 * permissions when it resumes; a denial brings up the permission alert for what was denied.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ZebraApplication.class, shadows = ShadowMMKV.class)
public class YtkActivityTest {

    @Test
    public void deniedPermissionsShowThePermissionAlert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new MMKVStartUp().create(app);
        new InitYtkStartUp().create(app);
        PrivacyServiceApi.INSTANCE.agreeUserGuardianAndPrivacyForAutoTask();
        StartRun.installProviders(app);
        // Lets work posted during the start steps run before the activity is built.
        ShadowLooper.idleMainLooper();
        Intent intent = new Intent(app, CommentScoreListActivity.class)
                .putExtra("business", "course").putExtra("business_id", "7");
        ActivityController<CommentScoreListActivity> controller =
                Robolectric.buildActivity(CommentScoreListActivity.class, intent).setup();
        CommentScoreListActivity activity = controller.get();

        // Robolectric records permission requests without answering them. The test reads the last
        // request and answers it by calling onRequestPermissionsResult directly.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request made on resume uses code 3, while the alert later carries 2; the test pins
        // both numbers as the code sets them.
        assertEquals(3, request.requestCode);
        // the user allows the phone state and denies storage
        activity.onRequestPermissionsResult(request.requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Idling lets the alert's fragment transaction and any other posted work complete before
        // the lookup.
        ShadowLooper.idleMainLooper();

        PermissionDialogFragment dialog = (PermissionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        assertEquals(2, dialog.getArguments().getInt("permission.request.code"));
        // The alert's text must be the storage tips string, which matches the one permission that
        // was denied.
        assertEquals(activity.getString(unnamed.R.string.permission_storage_tips),
                dialog.binding.ytkfdialogDesc.getText().toString());
        controller.pause().stop().destroy();
        StartRun.endProcess();
    }
}
