/*
 * A navigation bar with text mode in both the left and right slots, whose left view click goes to
 * a FinishActivityListener built from the context. Unlike BackBar, it sets no default left
 * drawable, only the two modes.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FinishActivityListener;

/**
 * 左侧文字标志导航栏。
 */
public class TextBackBar extends TitleBar {
    public TextBackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextBackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextBackBar(Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        leftView.setOnClickListener(new FinishActivityListener(getContext()));
    }

    @Override
    public void onAttributesParsed() {
        leftMode = "text";
        rightMode = "text";
    }

}
