/*
 * Inflates a failure layout into this frame and lets callers set its tip text, the image drawn
 * above that text, and a click callback; the one- and two-argument constructors pass through to
 * the three-argument one, which is where the binding is created.
 */
package com.zebra.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zebra.lib.common.databinding.ViewFailBinding;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class FailView extends FrameLayout {

    @NotNull
    public final ViewFailBinding binding;

    public FailView(@NotNull Context context) {
        this(context, null, 0);
    }

    public FailView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FailView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ViewFailBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * Places the drawable in the top slot of the tip text; the zeros clear the left, right and
     * bottom slots.
     */
    public final void setFailedImageRes(@DrawableRes int resId) {
        this.binding.failedTipText.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }

    public final void setFailedTip(@Nullable String tip) {
        TextView textView = this.binding.failedTipText;
        if (tip == null) {
            // A null tip becomes an empty string, so any earlier text is cleared.
            tip = "";
        }
        textView.setText(tip);
    }

    /**
     * A listener is installed even for null, so the view still takes clicks but does nothing; each
     * call replaces the previous listener.
     */
    public final void setOnClick(@Nullable Function0<Unit> function) {
        setOnClickListener(v -> {
            if (function != null) {
                function.invoke();
            }
        });
    }
}
