/*
 * Frame layout that keeps the base constructors but makes initLayout a final no-op. As a result,
 * setupLayout and applyTheme never run during construction, and subclasses cannot override
 * initLayout to restore them.
 */
package com.zensazo.android.common.layout.aa;

import android.content.Context;
import android.util.AttributeSet;

import com.zensazo.android.common.layout.YtkFrameLayout;

public class AaFrameLayout extends YtkFrameLayout {

    public AaFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AaFrameLayout(Context context) {
        super(context);
    }

    @Override
    final public void initLayout(Context context, AttributeSet attrs) {
        // Skips the setup and theming of the base class.
    }
}
