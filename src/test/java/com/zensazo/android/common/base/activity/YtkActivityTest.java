package com.zensazo.android.common.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$ILibCommonConfig;
import com.alibaba.android.arouter.routes.ARouter$$Group$$IZebraUiTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppContextProvider;
import unnamed.PermissionDialogFragment;
import unnamed.RouterInitializer;

import static org.robolectric.Shadows.shadowOf;

/**
 * A page asks for the phone-state and storage permissions when it resumes; a denial brings up the
 * permission alert for what was denied.
 */
@RunWith(RobolectricTestRunner.class)
public class YtkActivityTest {

    public static class PermissionHostActivity extends YtkActivity {
        @Override
        public int getLayoutId() {
            return 0;
        }
    }

    @Test
    public void deniedPermissionsShowThePermissionAlert() throws Exception {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication());
        RouterInitializer.init(RuntimeEnvironment.getApplication());
        // the configs the alert reads (UI theme, language) are the app's own routes, registered as
        // their generated groups give them
        LogisticsCenter.addRouteGroupDynamic("IZebraUiTheme", new ARouter$$Group$$IZebraUiTheme());
        LogisticsCenter.addRouteGroupDynamic("ILibCommonConfig", new ARouter$$Group$$ILibCommonConfig());
        ActivityController<PermissionHostActivity> controller =
                Robolectric.buildActivity(PermissionHostActivity.class).setup();
        PermissionHostActivity activity = controller.get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        // the user allows the phone state and denies storage
        activity.onRequestPermissionsResult(request.requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        PermissionDialogFragment dialog = (PermissionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(PermissionDialogFragment.class.getSimpleName());
        assertNotNull(dialog);
        assertEquals(2, dialog.getArguments().getInt("permission.request.code"));
        assertEquals(activity.getString(unnamed.R.string.permission_storage_tips),
                dialog.binding.ytkfdialogDesc.getText().toString());
        controller.pause().stop().destroy();
    }
}
