// Stand-in for DKPlayer's controller base view (com.dueeeke.videoplayer.controller.BaseVideoController,
// the DKPlayer video library, served by no registry): a FrameLayout with the constructor the app's
// controllers call.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
