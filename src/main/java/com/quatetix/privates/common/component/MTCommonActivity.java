/*
 * Extends the parent MTCommonActivity to time its startup for ActivitySpeedTracker, marking the
 * start before the parent onCreate and reporting the end after the parent onResume.
 */
package com.quatetix.privates.common.component;

import android.os.Bundle;

import unnamed.ActivitySpeedTracker;

public class MTCommonActivity extends com.engagelab.privates.common.component.MTCommonActivity {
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
