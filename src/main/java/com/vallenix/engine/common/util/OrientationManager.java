/*
 * Wraps an OrientationEventListener whose raw degree readings are snapped to the nearest quarter
 * turn; only a change of quarter reaches the listener, and readings arrive only between enable and
 * disable or clear.
 */
package com.vallenix.engine.common.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held, in quarter turns (0, 90, 180, 270), and tells the listener when
 * that changes, while enabled.
 */
public class OrientationManager {

    public interface IOrientationListener {
        void onOrientationChanged(int degree);
    }

    private final OrientationEventListener eventListener;
    private IOrientationListener listener;
    /**
     * Starts at -1, which matches no quarter, so the first known reading is always reported.
     */
    private int orientation = -1;

    public OrientationManager(Context context) {
        eventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Rounds to the nearest multiple of 90 with ties going up: 44 gives 0, 45 gives
                // 90, and 350 gives 360, which the modulo wraps to 0.
                int quarter = ((degrees + 45) / 90 * 90) % 360;
                if (quarter == orientation) {
                    return;
                }
                orientation = quarter;
                IOrientationListener current = listener;
                if (current != null) {
                    current.onOrientationChanged(quarter);
                }
            }
        };
    }

    public void setOrientationListener(IOrientationListener listener) {
        this.listener = listener;
    }

    public void enable() {
        eventListener.enable();
    }

    public void disable() {
        eventListener.disable();
    }

    /**
     * Stops listening and forgets the listener.
     */
    public void clear() {
        eventListener.disable();
        // The last quarter is kept, so after enable the same quarter is not reported again.
        listener = null;
    }
}
