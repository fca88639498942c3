/*
 * Provides the shared container for both browser engines: a transparent FrameLayout that can block
 * touch input. Subclasses inflate the real web view into it and implement LiveBrowser, and their
 * setDisableTouch forwards to setTouchDisabled here.
 */
package com.vallenix.zebra.live.webview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseLiveWebView extends FrameLayout implements LiveBrowser {
    /**
     * Read on each dispatch, so a change takes effect from the next touch event.
     */
    private boolean disableTouch;

    // bits set in mask make the matching arguments fall back to their defaults
    public BaseLiveWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets both bits, so attributeSet becomes null and defStyleAttr becomes 0.
        // Mask 4 keeps attributeSet and zeroes only defStyleAttr. The marker argument is not used.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BaseLiveWebView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    public BaseLiveWebView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public BaseLiveWebView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // Transparent so that whatever lies behind the container shows through wherever the page
        // is transparent.
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent motionEvent) {
        if (disableTouch) {
            // Returning false without calling super keeps the event away from every child, the web
            // view included, and reports it as not handled.
            return false;
        } else {
            return super.dispatchTouchEvent(motionEvent);
        }
    }

    public final boolean isTouchDisabled() {
        return this.disableTouch;
    }

    public final void setTouchDisabled(boolean disableTouch) {
        this.disableTouch = disableTouch;
    }
}
