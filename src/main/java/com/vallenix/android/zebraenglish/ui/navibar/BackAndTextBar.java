/*
 * A navigation bar with BackBar's left view and click handling, whose right slot is switched to
 * text mode after attributes are parsed, so rightView can be returned as a TextView.
 */
package com.vallenix.android.zebraenglish.ui.navibar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 左侧返回 + 右侧文字 导航栏。
 */
public class BackAndTextBar extends BackBar {

    public BackAndTextBar(Context context) {
        super(context);
    }

    public BackAndTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAndTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttributesParsed() {
        super.onAttributesParsed();
        rightMode = "text";
    }

    public View leftView() {
        return leftView;
    }

    /** The right slot is in text mode, so it holds a text view. */
    public TextView rightView() {
        return (TextView) rightView;
    }

}
