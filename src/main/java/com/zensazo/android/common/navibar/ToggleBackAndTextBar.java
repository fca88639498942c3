/*
 * A back bar with a checkable toggle title and right text; with the default drawable left, these
 * modes select the toggle_bar_right_text layout, and the XML cannot change the right or title
 * mode.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleBackAndTextBar extends BackBar {
    public ToggleBackAndTextBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ToggleBackAndTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleBackAndTextBar(Context context) {
        super(context);
    }

    @Override
    public void applyDefaults() {
        super.applyDefaults();
        rightMode = "text";
        titleMode = "toggle";
    }
}
