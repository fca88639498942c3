/*
 * Loading overlay that stays visible from setup until the first video frame renders, so nothing
 * blank shows before playback starts, and afterwards appears only while buffering. Two inputs
 * drive one visibility rule. The state observer records the latest player state, the first-frame
 * callback sets a flag, and both then call refreshVisibility.
 */
package com.vallenix.android.zenglish.mediaplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.core.state.State;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.VideoRenderListener;

/**
 * 没有黑屏的加载进度。
 */
public final class NoBlackScreenLoadingView extends DefaultLoadingView {

    public boolean firstFrameRender;
    @Nullable
    public State state;

    /**
     * Replaces the base observer through getInnerStateObserver, so setup, release and detach all
     * register and remove this one.
     */
    @Nullable
    public final Observer<State> stateObserver;

    public NoBlackScreenLoadingView(@NotNull Context context) {
        super(context);
        this.stateObserver = (state) -> NoBlackScreenLoadingView.onStateChanged(this, state);
    }

    public NoBlackScreenLoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.stateObserver = (state) -> NoBlackScreenLoadingView.onStateChanged(this, state);
    }

    public NoBlackScreenLoadingView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.stateObserver = (state) -> NoBlackScreenLoadingView.onStateChanged(this, state);
    }

    public final boolean getFirstFrameRender() {
        return this.firstFrameRender;
    }

    @Override
    @Nullable
    public Observer<State> getInnerStateObserver() {
        return this.stateObserver;
    }

    @Nullable
    public final State getState() {
        return state;
    }

    public final void setFirstFrameRender(boolean firstFrameRender) {
        this.firstFrameRender = firstFrameRender;
    }

    public final void setState(@Nullable State state) {
        this.state = state;
    }

    @Override
    public void setup(@NotNull IZBCommonPlayer mediaPlayer) {
        super.setup(mediaPlayer);
        // Runs after the parent setup, which also passes its own listener through setDataSource.
        mediaPlayer.setDataSource(new VideoRenderListener() {
            @Override
            public void onRenderedFirstFrame() {
                setFirstFrameRender(true);
                refreshVisibility();
            }

            @Override
            public void onVideoSizeChanged(int width, int height, float pixelRatiod) {

            }
        });
    }

    private static void onStateChanged(NoBlackScreenLoadingView view, State state) {
        view.setState(state);
        view.refreshVisibility();
    }

    /**
     * Before the first frame the view is always VISIBLE; after it, BUFFERING shows the view and
     * any other state, or no state yet, hides it. For example, PLAYING gives VISIBLE before the
     * first frame and GONE after it.
     */
    public final void refreshVisibility() {
        if (!firstFrameRender) {
            setVisibility(VISIBLE);
        } else {
            int visibility;
            if (this.state == State.BUFFERING) {
                visibility = VISIBLE;
            } else {
                visibility = GONE;
            }
            setVisibility(visibility);
        }
    }
}
