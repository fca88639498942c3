/*
 * An image view with a pressed look: each touch event goes first to a lazily created
 * PressableHelper, which adjusts alpha, and then to the normal ImageView touch handling.
 */
package com.vallenix.zebra.live.ui.widget.pressable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class PressableImageView extends ImageView {
    private PressableHelper pressableHelper;

    public PressableImageView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Created on first touch rather than in each constructor, so all three constructor paths
        // get it without repeating setup.
        if (pressableHelper == null) {
            pressableHelper = new PressableHelper(this);
        }
        pressableHelper.onTouchEvent(event);
        // The helper returns nothing, so whether the event is consumed, and any click handling, is
        // decided by ImageView as before.
        return super.onTouchEvent(event);
    }

    public PressableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PressableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
