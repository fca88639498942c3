/*
 * ScrollView subclass whose three constructors pass straight to ScrollView's own, and which
 * replaces ScrollView's onInterceptTouchEvent with its own body without calling the base version.
 */
package com.vallenix.android.zebraenglish.ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchScrollView extends ScrollView {

    public TouchScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        throw null;
    }
}
