/*
 * Text view that shrinks its width to its widest laid-out line after every setText. setText resets
 * the width to wrap content, hides the view and posts a fit step; that step measures line widths
 * once layout has run, caps the width, then posts a step that relayouts the parent and shows the
 * view.
 */
package com.zebra.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils2;

public final class AdaptTextView extends TextView {
    public AdaptTextView(@Nullable final Context context, @Nullable final AttributeSet attrs2, final int defStyleAttr) {
        super(context, attrs2, defStyleAttr);
    }

    public AdaptTextView(@Nullable final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdaptTextView(@Nullable Context context) {
        super(context);
    }

    @Override
    public void setText(@Nullable final CharSequence text, @Nullable final BufferType type) {
        final ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams != null) {
            // Wrap content first, so the measured width reflects the new text rather than the
            // previous fitted width.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        super.setText(text, type);
        // Stay hidden until the width has been fitted to the widest line.
        this.setVisibility(INVISIBLE);
        // Posting defers the fit until the new text is laid out, so getLineCount and getLayout
        // reflect it.
        post(() -> fitWidthToText(this));
    }

    public static void fitWidthToText(AdaptTextView view) {
        fitWidthToTextInternal(view);
    }

    public static void requestLayoutAndShow(AdaptTextView view) {
        requestLayoutAndShowInternal(view);
    }

    private static final void fitWidthToTextInternal(AdaptTextView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        float maxWidth = 0.0F;
        int lineCount = view.getLineCount();

        // With zero lines the loop is skipped and maxWidth stays 0, leaving only the 10dp padding.
        for(int i = 0; i < lineCount; ++i) {
            maxWidth = Math.max(view.getLayout().getLineWidth(i), maxWidth);
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Takes the smaller of the current width and the widest line plus 10dp: if 10dp is
            // 30px, lines of 120.4 and 180.7 px and a width of 300 give min(300, 30 + 180) = 210.
            layoutParams.width = Math.min(view.getWidth(), ViewUtils2.dpToPx(10) + (int)maxWidth);
        }

        // Posted again so the parent relayout runs after the new width is stored.
        view.post(() -> requestLayoutAndShow(view));
    }

    private static final void requestLayoutAndShowInternal(AdaptTextView view) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        ViewParent vp = view.getParent();
        if (vp != null) {
            vp.requestLayout();
        }
        view.setVisibility(VISIBLE);
    }
}
