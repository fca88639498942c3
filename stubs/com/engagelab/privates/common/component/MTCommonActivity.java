package com.engagelab.privates.common.component;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the EngageLab MTPush SDK's notification trampoline page (no registry serves that
 * SDK): it has nothing to hand on and closes.
 */
public class MTCommonActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
