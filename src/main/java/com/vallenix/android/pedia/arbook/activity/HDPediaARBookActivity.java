/*
 * Routed variant of the AR book activity that times its launch. markStart runs before
 * super.onCreate and reportEnd after super.onResume, so the measured span covers creation through
 * the first resume.
 */
package com.vallenix.android.pedia.arbook.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.ActivitySpeedTracker;

@Route(path = "/bizPediaARBookApi/bizPediaARBookApi/HDPediaARBookActivity")
public final class HDPediaARBookActivity extends PediaARBookActivity {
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
