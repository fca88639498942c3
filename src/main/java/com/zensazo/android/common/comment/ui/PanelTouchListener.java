/*
 * Intercepts touches on the panel: in cover mode every touch is consumed, and outside the initial
 * state a touch away from the accessory area resets the panel.
 */
package com.zensazo.android.common.comment.ui;

import android.view.MotionEvent;
import android.view.View;

public class PanelTouchListener implements View.OnTouchListener {
    public final CommentBottomPanel panel;

    public PanelTouchListener(CommentBottomPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.panel.coverMode) {
            return true;
        }
        if (this.panel.layoutState != CommentBottomPanel.LayoutState.INIT && !CommentBottomPanel.isTouchInAccessoryArea(this.panel, motionEvent)) {
            this.panel.resetToInit();
            return true;
        }
        // Returning false lets the view handle touches in the initial state or inside the
        // accessory area.
        return false;
    }
}
