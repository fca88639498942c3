/*
 * A title bar that hands left clicks to a FinishActivityListener and uses a close selector
 * drawable unless the XML supplied a left drawable.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FinishActivityListener;
import unnamed.YtkDrawableIds;

public class CloseBar extends TitleBar {
    public CloseBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CloseBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseBar(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();

        // Replaces the listener TitleBar.initViews installed, so the delegate's onLeftClick does
        // not fire for the left view.
        leftView.setOnClickListener(new FinishActivityListener(getContext()));
    }

    @Override
    public void applyDefaults() {
        if (leftDrawableRes == 0) {
            // An XML-supplied drawable id is kept; only 0 is replaced.
            leftDrawableRes = YtkDrawableIds.ytknavibar_selector_close;
        }
    }
}
