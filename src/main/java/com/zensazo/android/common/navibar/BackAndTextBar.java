/*
 * A back-button title bar whose right element is always text, because applyDefaults runs after the
 * XML attributes are read and overrides any right mode set there.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.util.AttributeSet;

public class BackAndTextBar extends BackBar {
    public BackAndTextBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BackAndTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackAndTextBar(Context context) {
        super(context);
    }

    @Override
    public void applyDefaults() {
        super.applyDefaults();
        rightMode = "text";
    }
}
