/*
 * A FrameLayout that inflates a log-row layout into itself and keeps that layout's TextView in
 * logTextView. The shorter constructors pass a defaults mask to the four-argument one, which
 * resolves it and hands real arguments to the three-argument constructor that does the work.
 */
package com.vallenix.android.zebraenglish.debugWindow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResources;
import unnamed.ResId;

public final class TextLogView extends FrameLayout {
    @NotNull
    public final TextView logTextView;

    public TextLogView(@NotNull Context context) {
        this(context, null, 0, 6);
    }

    public TextLogView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 2 of defaultsMask means "use a null attributeSet" and bit 4 means "use defStyleAttr 0". For
        // example, 6 sets both, so the view is built from the context alone.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TextLogView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set but forces defStyleAttr to 0.
        this(context, attributeSet, 0, 4);
    }

    public TextLogView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as the root attaches the inflated views under this frame, which is what
        // lets the lookup below find logTv.
        inflate(context, LayoutResources.text_log_view_item_layout, this);
        View findViewById = findViewById(ResId.logTv);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.logTv)");
        this.logTextView = (TextView) findViewById;
    }
}
