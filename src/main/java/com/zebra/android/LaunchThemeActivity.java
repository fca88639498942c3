/*
 * Routed activity that only shows the launch-theme layout and times its own startup: the speed
 * tracker marks the start before super.onCreate runs, and the end is reported once the activity
 * reaches onResume.
 */
package com.zebra.android;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;

import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.LayoutIds;

@Route(path = "/LaunchThemeActivity/LaunchThemeActivity")
public final class LaunchThemeActivity extends ZBBaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_launch_theme);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
