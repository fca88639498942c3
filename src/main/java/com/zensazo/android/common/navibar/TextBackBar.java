/*
 * A title bar with text on both sides whose left clicks go to a FinishActivityListener; with the
 * default text title, these modes select the left-and-right-text layout.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FinishActivityListener;

public class TextBackBar extends TitleBar {
    public TextBackBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextBackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextBackBar(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();

        leftView.setOnClickListener(new FinishActivityListener(getContext()));
    }

    @Override
    public void applyDefaults() {
        // Overrides any XML modes, since applyDefaults runs after the attributes are read.
        leftMode = "text";
        rightMode = "text";
    }
}
