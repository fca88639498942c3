/*
 * Landscape variant of WebAppActivity, reachable through its router path, that adds only startup
 * timing: it marks the start before the inherited onCreate runs and reports the end after the
 * inherited onResume.
 */
package com.vallenix.android.zebraenglish.webapp.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ActivitySpeedTracker;

@Route(path = "/webAppApi/LandscapeWebAppActivity")
public final class LandscapeWebAppActivity extends WebAppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
