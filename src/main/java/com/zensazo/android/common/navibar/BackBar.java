/*
 * A title bar that hands left clicks to a FinishActivityListener and uses a back selector drawable
 * unless the XML supplied a left drawable.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FinishActivityListener;
import unnamed.YtkDrawableIds;

public class BackBar extends TitleBar {
    public BackBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackBar(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();

        // Replaces the delegate listener set by TitleBar.initViews, since a view keeps only one
        // click listener, so onLeftClick is not delivered here.
        leftView.setOnClickListener(new FinishActivityListener(getContext()));
    }

    @Override
    public void applyDefaults() {
        if (leftDrawableRes == 0) {
            // Only an unset (0) drawable is replaced, so an XML value wins; subclasses call this
            // through super before adding their own defaults.
            leftDrawableRes = YtkDrawableIds.ytknavibar_selector_back;
        }
    }
}
