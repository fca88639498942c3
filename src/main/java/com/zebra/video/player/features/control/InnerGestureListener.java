/*
 * Turns GestureDetector callbacks into calls on the TouchGestureController's callback and keeps
 * its scroll state. onDown resets the state to checking and records which half of the video view
 * was touched. The first scroll after that picks horizontal or vertical, and later scrolls go only
 * to that direction's callback. TouchDispatcher reads the same fields to send the matching end
 * callback.
 */
package com.zebra.video.player.features.control;

import android.view.GestureDetector;
import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class InnerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TouchGestureController touchController;

    public InnerGestureListener(TouchGestureController touchController) {
        this.touchController = touchController;
    }

    @Override
    public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.touchController.callback.onSingleClick();
        return super.onSingleTapConfirmed(e);
    }

    @Override
    public boolean onDoubleTap(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.touchController.callback.onDoubleClick();
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onScroll(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float distanceX, float distanceY) {
        boolean handled = false;
        switch (this.touchController.scrollState) {
            case 1:
                // Example with a 3 px threshold: distanceX -10 and distanceY 4 give 6, above 3, so
                // the scroll is horizontal; 5 and 4 give 1, so it is vertical. The deciding event
                // itself is not passed on.
                this.touchController.scrollState = Math.abs(distanceX) - Math.abs(distanceY) >
                    (this.touchController.scrollThreshold) ? 2 : 3;
                handled = true;
                break;
            case 2:
                handled = this.touchController.callback.onHorizontalScroll(distanceX);
                break;
            case 3:
                handled = this.touchController.callback.onVerticalScroll(distanceY,
                    touchController.touchOnLeftSide);
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    public boolean onDown(@Nullable MotionEvent e) {
        this.touchController.scrollState = 1;
        float x = e != null ? e.getRawX() : 0.0F;
        int width = this.touchController.videoViewDelegate.getVideoView().getMeasuredWidth();
        if (width > 0) {
            // Example: with width 1080, a raw x of 540 counts as left and 541 as right. With width
            // 0 the previous side is kept, and a null event counts as x 0.
            this.touchController.touchOnLeftSide = x <= width / 2.0F;
        }
        return true;
    }
}
