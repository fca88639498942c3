/*
 * A LinearLayout that asks its parent not to intercept on every touch event it receives, then
 * dispatches normally, so drags inside it stay with its children.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BannerVideoProgressLinearLayout extends LinearLayout {
    public BannerVideoProgressLinearLayout(@NotNull Context context) {
        this(context, null, 0);
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        // This runs on each event rather than once, because a ViewGroup clears the
        // disallow-intercept request at the start of every new gesture on ACTION_DOWN.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public BannerVideoProgressLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerVideoProgressLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
    
    
}
