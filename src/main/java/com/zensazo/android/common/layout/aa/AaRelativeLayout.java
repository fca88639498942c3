/*
 * Relative layout whose final, empty initLayout skips setupLayout, so attrsApplied stays false.
 * generateLayoutParams then calls applyAttributes for every inflated child.
 */
package com.zensazo.android.common.layout.aa;

import android.content.Context;
import android.util.AttributeSet;

import com.zensazo.android.common.layout.YtkRelativeLayout;

public class AaRelativeLayout extends YtkRelativeLayout {
    public AaRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AaRelativeLayout(Context context) {
        super(context);
    }

    @Override
    final public void initLayout(Context context, AttributeSet attrs) {
        // Skips the setup and theming of the base class.
    }
}
