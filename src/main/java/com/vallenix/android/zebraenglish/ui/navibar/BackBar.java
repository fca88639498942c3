/*
 * A navigation bar whose left view click goes to a FinishActivityListener built from the context.
 * When no left drawable was configured, it uses the theme's back drawable. On attach it posts a
 * ViewTaskRunnable3, built with this view and 1, to the view's message queue.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FinishActivityListener;
import unnamed.ViewTaskRunnable3;

/**
 * 左侧返回 导航栏。
 */
public class BackBar extends TitleBar {

    public BackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackBar(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new ViewTaskRunnable3(this, 1));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        leftView.setOnClickListener(new FinishActivityListener(getContext()));
    }

    @Override
    public void onAttributesParsed() {
        // Zero means no left drawable was configured, so only then does the theme value apply.
        if (leftDrawableId == 0) {
            leftDrawableId = themeBackDrawableId;
        }
    }

}
