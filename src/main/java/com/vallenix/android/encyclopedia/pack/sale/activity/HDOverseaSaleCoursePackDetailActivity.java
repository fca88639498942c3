/*
 * Course-pack sale detail screen reachable by its router path; it keeps the oversea screen's
 * behaviour and adds speed-tracker timing.
 */
package com.vallenix.android.encyclopedia.pack.sale.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ActivitySpeedTracker;

@Route(path = "/encyclopedia/HDOverseaSaleCoursePackDetailActivity")
@StabilityInferred(parameters = 0)
public final class HDOverseaSaleCoursePackDetailActivity extends OverseaSaleCoursePackDetailActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Marked before super.onCreate so the timed span includes the parent's setup.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported after super.onResume, once the parent has resumed.
        ActivitySpeedTracker.reportEnd(this);
    }
}
