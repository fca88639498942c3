/*
 * A ScrollView subclass whose three constructors pass straight to the superclass, and which
 * overrides onInterceptTouchEvent, the hook a ScrollView uses to decide whether to take a gesture
 * from its children.
 */
package com.zensazo.android.common.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchScrollView extends ScrollView {

    public TouchScrollView(Context context) {
        super(context);
    }

    public TouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        throw null;
    }
}
