// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the expansion-screen display listener: while the capture's virtual display exists, it shows the app's
// expansion view on that display (a Presentation) when the app has given one, and takes it down again.
package com.hpplay.component.screencapture.expansion;

import android.app.Activity;
import android.app.Presentation;
import android.content.DialogInterface;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.ScreenController;

public class ScreenCastDisplayListener implements DisplayManager.DisplayListener {
    private static final String TAG = "ScreenCastDisplayListener";
    private final ScreenController controller;
    private Activity activity;
    private View expansionView;
    private Presentation presentation;
    private DialogInterface.OnShowListener onShowListener;
    private boolean monitorScreenRecord;
    private volatile boolean stopped;

    public ScreenCastDisplayListener(ScreenController controller) {
        this.controller = controller;
    }

    public void setMonitorScreenRecord(boolean monitor) {
        monitorScreenRecord = monitor;
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        onShowListener = listener;
        if (presentation != null) {
            presentation.setOnShowListener(listener);
        }
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setExpansionScreenInfo(Activity activity, View view) {
        this.activity = activity;
        this.expansionView = view;
        VirtualDisplay display = controller.getVirtualDisplay();
        if (display != null) {
            showExpansionScreen(display.getDisplay());
        }
    }

    private void showExpansionScreen(Display display) {
        if (stopped || activity == null || expansionView == null || display == null || presentation != null) {
            return;
        }
        if (expansionView.getParent() instanceof ViewGroup) {
            ((ViewGroup) expansionView.getParent()).removeView(expansionView);
        }
        presentation = new Presentation(activity, display);
        presentation.setContentView(expansionView);
        presentation.setOnShowListener(onShowListener);
        try {
            presentation.show();
        } catch (Exception e) {
            CLog.w(TAG, e);
            presentation = null;
        }
    }

    public void hideExpansionScreen() {
        if (presentation != null) {
            presentation.dismiss();
            presentation = null;
        }
    }

    public void release() {
        hideExpansionScreen();
        activity = null;
        expansionView = null;
        onShowListener = null;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        VirtualDisplay display = controller.getVirtualDisplay();
        if (display != null && display.getDisplay() != null && display.getDisplay().getDisplayId() == displayId) {
            showExpansionScreen(display.getDisplay());
        }
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        if (presentation != null && presentation.getDisplay().getDisplayId() == displayId) {
            presentation = null;
        }
    }

    @Override
    public void onDisplayChanged(int displayId) {
        if (monitorScreenRecord) {
            CLog.i(TAG, "display changed: " + displayId);
        }
    }
}
