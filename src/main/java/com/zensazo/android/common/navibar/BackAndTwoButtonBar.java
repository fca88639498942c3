/*
 * A back bar with two checkable buttons on the right, inflated from its own layout rather than the
 * one TitleBar picks from the modes. Clicks on each button go to an optional delegate that is
 * looked up at click time, so setDelegate may be called before or after the views exist.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckedTextView;

import unnamed.YtkIds;
import unnamed.YtkLayouts;

public class BackAndTwoButtonBar extends BackBar {
    public CheckedTextView button1View;
    public CheckedTextView button2View;
    public BackAndTwoButtonBarDelegate buttonDelegate;

    public BackAndTwoButtonBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BackAndTwoButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAndTwoButtonBar(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The fixed layout from getLayoutId must contain both button ids as CheckedTextView.
        button1View = (CheckedTextView) findViewById(YtkIds.ytknavibar_right_button1);
        button1View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no delegate is set, the click is ignored.
                if (buttonDelegate != null) {
                    buttonDelegate.onButton1Click();
                }
            }
        });
        button2View = (CheckedTextView) findViewById(YtkIds.ytknavibar_right_button2);
        button2View.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonDelegate != null) {
                    buttonDelegate.onButton2Click();
                }
            }
        });
    }

    public CheckedTextView getButton1View() {
        return button1View;
    }

    public CheckedTextView getButton2View() {
        return button2View;
    }

    @Override
    public int getLayoutId() {
        // Overrides TitleBar's mode-based choice, so the layoutId computed in applyAttributes goes
        // unused here.
        return YtkLayouts.ytknavibar_view_title_bar_right_two_button;
    }

    @Override
    public void applyDefaults() {
        super.applyDefaults();
        // "layout" matches neither "text" nor "drawable", so TitleBar neither sets right text nor
        // themes the right view unless a right drawable id is given.
        rightMode = "layout";
    }

    public void setDelegate(BackAndTwoButtonBarDelegate delegate) {
        this.buttonDelegate = delegate;
    }

    public interface BackAndTwoButtonBarDelegate {

        public void onButton1Click();

        public void onButton2Click();
    }
}
