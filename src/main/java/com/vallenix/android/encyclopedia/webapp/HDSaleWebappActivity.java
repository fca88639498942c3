/*
 * Sale web app activity reachable under its own ARouter path that also measures startup time; all
 * other behaviour comes from SaleWebappActivity.
 */
package com.vallenix.android.encyclopedia.webapp;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ActivitySpeedTracker;

@Route(path = "/encyclopedia/HDPediaSaleWebAppActivity")
@StabilityInferred(parameters = 0)
public final class HDSaleWebappActivity extends SaleWebappActivity {
    @Override
    public void onCreate(Bundle bundle) {
        // Marked before super.onCreate so the parent's setup falls inside the measured span, which
        // ends after super.onResume.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
