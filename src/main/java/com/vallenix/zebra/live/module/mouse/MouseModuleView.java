/*
 * Forwards each mouse point and pause flag from the presenter to the MousePad given at
 * construction. Each call checks the pad field for null first and does nothing when it is null.
 */
package com.vallenix.zebra.live.module.mouse;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.stroke.MousePoint;
import com.vallenix.zebra.live.ui.MousePad;

public class MouseModuleView implements MouseContract.IView {

    private MousePad mousePad;
    private int count = 0;

    public MouseModuleView(@NonNull MousePad pad) {
        mousePad = pad;
    }

    @Override
    public void onMousePoint(@NonNull MousePoint point) {
        if (mousePad != null) {
            mousePad.onMousePoint(point);
        }
    }

    @Override
    public void onPaused(boolean isPaused) {
        if (mousePad != null) {
            mousePad.onPaused(isPaused);
        }
    }
}
