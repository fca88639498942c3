/*
 * Shows the placeholder-image demo layout with an opaque white status bar. The screen is timed
 * from onCreate to onResume with ActivitySpeedTracker.
 */
package com.vallenix.android.zebraenglish.misc.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;

import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.LayoutIds;

public final class PlaceHolderImageActivity extends ZBBaseActivity {

    public PlaceHolderImageActivity() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        int parseColor = Color.parseColor("#ffffff");
        // Window.setStatusBarColor is a platform call available from API 21. The color is set
        // before the content view is inflated.
        getWindow().setStatusBarColor(parseColor);
        setContentView(LayoutIds.activity_place_holder_image);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
