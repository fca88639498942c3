// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): watches the default display's rotation while the system screen is captured, and hands each change to the
// registered captures (resize to the new rotation).
package com.hpplay.component.screencapture;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import java.util.concurrent.CopyOnWriteArrayList;

public class ScreenRotationMonitor implements DisplayManager.DisplayListener {
    private final CopyOnWriteArrayList<ScreenCaptureImpl> captures = new CopyOnWriteArrayList<>();
    private DisplayManager displayManager;
    private boolean enabled = true;
    private int lastRotation = -1;

    public void start(Context context) {
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        lastRotation = display != null ? display.getRotation() : -1;
        displayManager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
    }

    public void register(ScreenCaptureImpl capture) {
        if (!captures.contains(capture)) {
            captures.add(capture);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void stop() {
        if (displayManager != null) {
            displayManager.unregisterDisplayListener(this);
        }
        captures.clear();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        if (displayId != Display.DEFAULT_DISPLAY || displayManager == null) {
            return;
        }
        Display display = displayManager.getDisplay(displayId);
        int rotation = display != null ? display.getRotation() : lastRotation;
        if (rotation != lastRotation) {
            lastRotation = rotation;
            if (enabled) {
                for (ScreenCaptureImpl capture : captures) {
                    capture.resize(rotation, true);
                }
            }
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
