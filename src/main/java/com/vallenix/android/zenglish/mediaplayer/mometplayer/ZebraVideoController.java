/*
 * A minimal controller on top of BaseZebraVideoController; MomentVideoView creates it and adds
 * itself as a control component.
 */
package com.vallenix.android.zenglish.mediaplayer.mometplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zebra.service.mediaplayer.mometplayer.BaseZebraVideoController;

public class ZebraVideoController extends BaseZebraVideoController {

    @Override
    public void setPlayerUrl(@Nullable String playerUrl) {

    }

    @Override
    public int getLayoutId() {
        // Returns 0, so no layout ID of its own is supplied.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        // Always false, so no network warning is requested.
        return false;
    }

    public @Override
    void onPlayStateChanged(int state) {
        // Adds nothing to the base handling of state changes.
        super.onPlayStateChanged(state);

    }

    public ZebraVideoController(@NonNull Context context) {
        super(context);

    }

    public ZebraVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZebraVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
