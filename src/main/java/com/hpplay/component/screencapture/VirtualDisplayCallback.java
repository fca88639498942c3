/*
 * Relays pause and resume events of a VirtualDisplay to a ScreenController's lockScreen flag,
 * setting it on pause and clearing it on resume. The controller is held through a WeakReference so
 * this callback does not keep it alive; once it has been collected, events are only logged.
 */
package com.hpplay.component.screencapture;

import android.annotation.SuppressLint;
import android.hardware.display.VirtualDisplay;

import com.hpplay.component.common.utils.CLog;

import java.lang.ref.WeakReference;

/**
 * VirtualDisplay的回调
 * callback for VirtualDisplay
 */
@SuppressLint("NewApi")
public class VirtualDisplayCallback extends VirtualDisplay.Callback {
    public boolean paused = false;
    /**
     * Weak so that a registered callback never keeps a released controller reachable; each handler
     * checks both the reference and its target.
     */
    public WeakReference<ScreenController> controllerRef;
    public VirtualDisplay display;

    public VirtualDisplayCallback(ScreenController controller) {
        controllerRef = new WeakReference<>(controller);
    }

    public void setDisplay(VirtualDisplay display) {
        this.display = display;
    }

    @Override
    public void onPaused() {
        if (controllerRef == null) {
            CLog.i("VirtualDisplayCallback", "onPaused mReference is null");
            return;
        }
        WeakReference<ScreenController> reference = controllerRef;
        ScreenController screenCast = reference.get();
        if (screenCast == null) {
            CLog.i("VirtualDisplayCallback", "onPaused screenCast is null");
            return;
        }
        CLog.i("VirtualDisplayCallback", "VirtualDisplayCallback onPaused");
        // Marks the screen as locked while the display is paused; onResumed clears it again.
        screenCast.lockScreen = true;
    }

    @Override
    public void onResumed() {
        if (controllerRef == null) {
            CLog.i("VirtualDisplayCallback", "onResumed mReference is null");
            return;
        }
        WeakReference<ScreenController> reference = controllerRef;
        ScreenController screenCast = reference.get();
        if (screenCast == null) {
            CLog.i("VirtualDisplayCallback", "onResumed screenCast is null");
            return;
        }
        CLog.i("VirtualDisplayCallback", "onResumed  ");
        if (screenCast.lockScreen) {
            screenCast.lockScreen = false;
        }
    }

    @Override
    public void onStopped() {
        CLog.i("VirtualDisplayCallback", "VirtualDisplayCallback onStop");
        // Only the stored display is dropped; the controller's lockScreen flag is left as it was.
        this.display = null;
    }
}
