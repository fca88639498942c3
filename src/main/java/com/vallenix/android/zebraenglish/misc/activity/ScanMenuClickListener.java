/*
 * Title bar delegate that reacts only to the right-hand button. On click it asks the owning
 * DebugActivity, through safeRxPermission, to run an OpenScanRequest.
 */
package com.vallenix.android.zebraenglish.misc.activity;

import android.widget.CheckedTextView;

import com.vallenix.android.zebraenglish.ui.navibar.TitleBar;

import org.jetbrains.annotations.Nullable;

public final class ScanMenuClickListener extends TitleBar.TitleBarDelegateAdapter {
    public final DebugActivity activity;

    public ScanMenuClickListener(DebugActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRightClick(@Nullable CheckedTextView rightCheckedText) {
        DebugActivity debugActivity = activity;
        // The same activity is both the receiver and the argument of the request, so the request
        // acts on this screen.
        debugActivity.safeRxPermission(new OpenScanRequest(debugActivity));
    }
}
