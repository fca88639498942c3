/*
 * A progress indicator layout. setupLayout inflates the progress view, finds its message text and
 * container, and gives the container a background and a minimum size of 120 by 80 dp.
 * setMessage(String) hides the text for an empty message and shows it otherwise. applyTheme does
 * nothing.
 */
package com.zensazo.android.common.progress.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zensazo.android.common.layout.YtkRelativeLayout;

import unnamed.DrawableIds;
import unnamed.StringUtils;
import unnamed.ViewIds;
import unnamed.DimenUtils;
import unnamed.YtkLayoutIds;

public class ProgressView extends YtkRelativeLayout {
    /**
     * Converted from dp once when the class loads, so the size is in pixels for the device's
     * density at that time.
     */
    public static final int MIN_WIDTH = DimenUtils.dpToPx(120.0F);
    public static final int MIN_HEIGHT = DimenUtils.dpToPx(80.0F);
    /**
     * Both fields are null until setupLayout runs, so calling setMessage before then throws
     * NullPointerException.
     */
    public ViewGroup container;
    public TextView messageText;

    /**
     * Takes a string resource id and leaves visibility alone, so text hidden by an empty String
     * message stays hidden.
     */
    public void setMessage(int message) {
        this.messageText.setText(message);
    }

    public void setMessage(String message) {
        if (StringUtils.isEmpty(message)) {
            this.messageText.setVisibility(View.GONE);
        } else {
            this.messageText.setVisibility(View.VISIBLE);
            this.messageText.setText(message);
        }

    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.setupLayout(context, inflater, attrs);
        // The layout must be inflated into this view before the findViewById lookups, or they
        // return null.
        inflater.inflate(YtkLayoutIds.ytkprogress_view, this);
        this.messageText = (TextView) this.findViewById(ViewIds.ytkprogress_message_text);
        this.container = (ViewGroup) this.findViewById(ViewIds.ytkprogress_container);
        this.container.setBackgroundResource(DrawableIds.ytkprogress_shape_view_bg);
        // Sizes are minimums only, so a long message can still widen or heighten the container.
        this.container.setMinimumWidth(MIN_WIDTH);
        this.container.setMinimumHeight(MIN_HEIGHT);
    }

    /**
     * Left empty so that no theme changes the fixed background set in setupLayout.
     */
    @Override
    public void applyTheme() {
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressView(Context context) {
        super(context);
    }
}
