/*
 * Dims the target view to half opacity when a touch goes down while it is enabled, and returns it
 * to full opacity when the touch ends or is cancelled.
 */
package com.vallenix.zebra.live.ui.widget.pressable;

import android.view.MotionEvent;
import android.view.View;

public class PressableHelper {
    private static final float DEFAULT_PRESSED_ALPHA = 0.5f;
    private View target;

    public PressableHelper(View target) {
        this.target = target;
    }

    public void onTouchEvent(MotionEvent event) {
        if (target != null && event != null) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                if (action == MotionEvent.ACTION_DOWN && target.isEnabled()) {
                    target.setAlpha(DEFAULT_PRESSED_ALPHA);
                }
            } else {
                // Restored whether or not the view is still enabled, so a press that disabled it
                // does not leave it dimmed.
                target.setAlpha(1f);
            }
        }
    }
}
