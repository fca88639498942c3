package com.zebra.android.common.view;

import android.content.Context;
import android.content.res.Resources;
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

/**
 * Footer row showing either a spinner with a loading label or a retry icon with a load-more label.
 */
public final class LoadMore extends LinearLayout {

    @NotNull
    public final ViewLoadmoreBinding binding;

    public LoadMore(@NotNull Context context) {
        super(context);
        ViewLoadmoreBinding inflate = ViewLoadmoreBinding.inflate(LayoutInflater.from(context), this);
        this.binding = inflate;
        // 17 is Gravity.CENTER and 0 is HORIZONTAL, so spinner or icon sits beside the centered
        // label.
        setGravity(17);
        setOrientation(0);
        setPadding(0, 0, 0, ViewUtils2.dpToPx(15));
    }

    public final void setOnClick(@Nullable Function0<Unit> function) {
        setOnClickListener(v -> {
            if (function != null) {
                function.invoke();
            }
        });
    }

    /**
     * Retry icon and progress bar are always set opposite: true shows the icon and hides the
     * spinner, false the reverse. 8 is GONE, 0 is VISIBLE.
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
        int visibility = 8;
        if (retryShown) {
            retryVisible = true;
        } else {
            retryVisible = false;
        }
        view.setVisibility(retryVisible ? 0 : 8);
        View view2 = this.binding.progressBar;
        if (!isRetry) {
            visibility = 0;
        }
        view2.setVisibility(visibility);
        // Label follows the same flag, so a retry state never shows the loading text.
        this.binding.textView.setText(isRetry ? StringRes3.ytkloadmore_footer_loadmore : StringRes3.ytkloadmore_footer_loading);
    }

    public final void setTextColor(int colorRes) {
        // Zero means no colour given and keeps the current colour.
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
