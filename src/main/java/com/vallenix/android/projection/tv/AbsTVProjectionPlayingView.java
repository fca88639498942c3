/*
 * Declares the contract for a FrameLayout that shows playback of content sent to a TV, with no
 * behaviour of its own. A subclass builds its UI in initView, receives a lifecycle owner, a TV
 * projection view model and a state listener in bindPlayer, and implements stopPlaying and
 * release.
 */
package com.vallenix.android.projection.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import unnamed.PlayingStateListener;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbsTVProjectionPlayingView extends FrameLayout {

    public AbsTVProjectionPlayingView(@NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract void initView();

    /**
     * The lifecycle owner, view model and listener are non-null; only audioCover may be null.
     * isShowErrorBar is handed to the subclass to decide on.
     */
    public abstract void bindPlayer(@NotNull LifecycleOwner lifecycleOwner, @NotNull AbsTVProjectionViewModel TVProjectionViewModel, @org.jetbrains.annotations.Nullable ImageView audioCover, boolean isShowErrorBar, @NotNull PlayingStateListener stateListener);

    public abstract void stopPlaying();

    public abstract void release();

}
