/*
 * Declares the contract for a FrameLayout that drives projection to a TV, with no behaviour of its
 * own. A subclass builds its UI in initView, takes a lifecycle owner, view model, optional cover
 * image and optional listener in bindProjection, and implements showing or hiding playback,
 * stopping, the isProjecting query and release.
 */
package com.vallenix.android.projection.tv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import unnamed.ProjectionStateListener;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbsTVProjectionView extends FrameLayout {
    public AbsTVProjectionView(@NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }


    public abstract void initView();

    /**
     * Unlike the playing view's bindPlayer, both coverImg and the state listener may be null here.
     */
    public abstract void bindProjection(@NotNull LifecycleOwner lifecycleOwner, @NotNull AbsTVProjectionViewModel TVProjectionViewModel,
                                      @org.jetbrains.annotations.Nullable ImageView coverImg, @org.jetbrains.annotations.Nullable ProjectionStateListener stateListener);
    public abstract void showPlaying();
    public abstract void hidePlaying();
    public abstract void stopProjection();
    public abstract boolean isProjecting();

    public abstract void release();
}
