/*
 * Touch listener, installed on the video features view, that feeds each event to the controller's
 * GestureDetector. When a gesture ends, it reports the end of the scroll direction chosen during
 * that gesture.
 */
package com.zebra.video.player.features.control;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TouchDispatcher implements View.OnTouchListener {

    /** The controller whose gesture detector and scroll state this listener uses */
    public final TouchGestureController touchController;

    public TouchDispatcher(TouchGestureController touchController) {
        this.touchController = touchController;
    }

    @Override
    public boolean onTouch(@Nullable View v, @NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The detector runs first, so onDown and onScroll have updated scrollState before the
        // up-or-cancel check below reads it.
        GestureDetector gestureDetector = this.touchController.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        // Every event other than up or cancel is consumed with no end callback.
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            return true;
        } else {
            // State 1 means no scroll was classified, so a tap sends no end callback. The state is
            // not reset here but on the next onDown, and the callbacks' return values never change
            // the true result.
            boolean handled = this.touchController.scrollState == 2;
            if (handled) {
                this.touchController.callback.onHorizontalScrollEnd(event);
            } else {
                handled = this.touchController.scrollState == 3;
                if (handled) {
                    this.touchController.callback.onVerticalScrollEnd(event, touchController.touchOnLeftSide);
                }
            }
        }
        return true;
    }
}
