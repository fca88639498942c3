/*
 * A BackBar variant that differs only in its title mode: it sets the mode to "toggle" once the
 * parent's defaults are in place.
 */
package com.zensazo.android.common.navibar;

import android.content.Context;
import android.util.AttributeSet;

public class ToggleBackBar extends BackBar {

    public ToggleBackBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void applyDefaults() {
        super.applyDefaults();
        // Assigned after super.applyDefaults() so this value replaces any title mode the parent
        // set.
        titleMode = "toggle";
    }

    public ToggleBackBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleBackBar(Context context) {
        super(context);
    }
}
