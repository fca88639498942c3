/*
 * Relative layout that drops its alpha to 0.5 while pressed and restores it to 1 when released, so
 * all its children dim together.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PressButtom extends RelativeLayout {

    public PressButtom(Context context) {
        super(context);
    }

    public PressButtom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PressButtom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPressed(boolean pressed) {
        if (pressed) {
            setAlpha(0.5f);
        } else {
            setAlpha(1f);
        }
        // The alpha is set before the normal pressed-state handling runs.
        super.setPressed(pressed);
    }
}
