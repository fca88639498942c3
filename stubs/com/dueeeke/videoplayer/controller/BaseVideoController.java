// Stand-in for DKPlayer's controller base view (com.dueeeke.videoplayer.controller.BaseVideoController,
// the DKPlayer video library, served by no registry): a FrameLayout with the constructor the app's
// controllers call, the layout a controller names, its play state and its mobile-network warning.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    protected int mPlayState;

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A controller without a layout (id 0) draws nothing of its own.
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
    }

    protected abstract int getLayoutId();

    /**
     * Whether to warn before playing: the active network is metered (a mobile network).
     */
    public boolean showNetWarning() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null && cm.isActiveNetworkMetered();
    }

    protected void onPlayStateChanged(int playState) {
        mPlayState = playState;
    }
}
