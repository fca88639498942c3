/*
 * A navigation bar with BackBar's left side and two checkable buttons on the right, taken from its
 * own layout. bindListeners runs BackBar's binding, then finds both buttons and forwards their
 * clicks to the delegate given to setDelegate. Clicks are ignored while no delegate is set.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * 左侧返回 + 右侧两个按钮 导航栏。
 */
public class BackAndTwoButtonBar extends BackBar implements
        IBackAndTwoButtonBar {
    public CheckedTextView button1View;
    public CheckedTextView button2View;
    public BackAndTwoButtonBarDelegate twoButtonDelegate;

    public BackAndTwoButtonBar(Context context) {
        super(context);
    }

    public BackAndTwoButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAndTwoButtonBar(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return LayoutResIds6.view_title_bar_right_two_button;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();

        // The layout must contain both button ids; if one is absent, findViewById returns null and
        // setting the listener throws.
        button1View = (CheckedTextView) findViewById(IdResources2.ytknavibar_right_button1);
        button1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != twoButtonDelegate)
                    twoButtonDelegate.onButton1Click();
            }
        });

        button2View = (CheckedTextView) findViewById(IdResources2.ytknavibar_right_button2);
        button2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != twoButtonDelegate)
                    twoButtonDelegate.onButton2Click();
            }
        });
    }

    @Override
    public void onAttributesParsed() {
        super.onAttributesParsed();
        // Layout mode means the right side is whatever the layout holds, here the two buttons.
        rightMode = "layout";
    }

    public CheckedTextView getButton1View() {
        return button1View;
    }

    public CheckedTextView getButton2View() {
        return button2View;
    }

    /**
     * The click handlers read this field on every click, so it can be set or replaced at any time
     * after binding; null makes the buttons ignore clicks.
     */
    public void setDelegate(BackAndTwoButtonBarDelegate delegate) {
        this.twoButtonDelegate = delegate;
    }
}
