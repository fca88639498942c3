/*
 * Footer row that switches between a spinner with the footer_loading string and a retry image with
 * the footer_loadmore string, with a click callback and an optional label color; the binding is
 * inflated straight into this horizontal layout.
 */
package com.zebra.android.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zebra.lib.common.databinding.ViewLoadmoreBinding;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringRes3;
import kotlin.Unit;
import unnamed.ViewUtils2;

public final class LoadMore extends LinearLayout {

    @NotNull
    public final ViewLoadmoreBinding binding;

    public LoadMore(@NotNull Context context) {
        super(context);
        this.binding = ViewLoadmoreBinding.inflate(LayoutInflater.from(context), this);
        // Centered and horizontal, so spinner or icon sits beside the centered label.
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        // Only the bottom gets padding, 15 passed through ViewUtils2.dpToPx; the other sides stay
        // zero.
        setPadding(0, 0, 0, ViewUtils2.dpToPx(15));
    }

    /**
     * A null function still installs a listener, so taps are taken but ignored.
     */
    public final void setOnClick(@Nullable Function0<Unit> function) {
        setOnClickListener(v -> {
            if (function != null) {
                function.invoke();
            }
        });
    }

    /**
     * Retry icon and progress bar are always set opposite: true shows the icon and hides the
     * spinner, false the reverse.
     */
    public final void setRetry(boolean isRetry) {
        boolean retryShown;
        boolean retryVisible;
        View view = this.binding.retryImage;
        if (isRetry) {
            retryShown = true;
        } else {
            retryShown = false;
        }
        // Starts as GONE and becomes VISIBLE only when not retrying, which gives the progress bar
        // the inverse of the retry image.
        int visibility = View.GONE;
        if (retryShown) {
            retryVisible = true;
        } else {
            retryVisible = false;
        }
        view.setVisibility(retryVisible ? View.VISIBLE : View.GONE);
        View view2 = this.binding.progressBar;
        if (!isRetry) {
            visibility = View.VISIBLE;
        }
        view2.setVisibility(visibility);
        // Example: setRetry(true) shows the retry image, hides the spinner and shows
        // footer_loadmore; setRetry(false) shows the spinner and footer_loading.
        this.binding.textView.setText(isRetry ? StringRes3.ytkloadmore_footer_loadmore : StringRes3.ytkloadmore_footer_loading);
    }

    /**
     * Takes a color resource id, not a color value; 0 leaves the current color untouched, and the
     * lookup is skipped when the context or its resources are null.
     */
    public final void setTextColor(int colorRes) {
        if (colorRes != 0) {
            TextView textView = this.binding.textView;
            Context context = textView.getContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    textView.setTextColor(resources.getColor(colorRes));
                }
            }
        }
    }
}
