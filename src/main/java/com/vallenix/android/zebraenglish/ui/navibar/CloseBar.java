/*
 * A navigation bar whose left view click goes to a FinishActivityListener built from the context.
 * When no left drawable was configured, it defaults the icon to the close selector; a configured
 * drawable is kept.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.DrawableResources7;
import unnamed.FinishActivityListener;

public class CloseBar extends TitleBar {

    public CloseBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CloseBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CloseBar(Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        leftView.setOnClickListener(new FinishActivityListener(getContext()));
    }

    @Override
    public void onAttributesParsed() {
        if (leftDrawableId == 0) {
            leftDrawableId = DrawableResources7.selector_navibar_close;
        }
    }

}
