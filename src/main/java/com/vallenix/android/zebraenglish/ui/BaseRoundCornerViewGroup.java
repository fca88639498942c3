/*
 * RelativeLayout that carries a corner radius in pixels. The radius defaults to 25 dp converted by
 * ViewUtils2.dpToPx and can be changed through setRadius.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils2;

public class BaseRoundCornerViewGroup extends RelativeLayout {

    public int radius;

    public BaseRoundCornerViewGroup(@NotNull Context context) {
        // The one- and two-argument constructors delegate to the three-argument one, so the
        // default radius is set on every construction path.
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    public BaseRoundCornerViewGroup(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    public BaseRoundCornerViewGroup(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        this.radius = ViewUtils2.dpToPx(25);
    }

    public final int getRadius() {
        return radius;
    }

    /**
     * Only stores the value; nothing here triggers a redraw.
     */
    public final void setRadius(int radius) {
        this.radius = radius;
    }
}
