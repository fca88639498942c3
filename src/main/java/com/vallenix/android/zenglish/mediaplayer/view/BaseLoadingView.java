/*
 * Loading overlay for the media player, shown only while the player reports BUFFERING. Each
 * constructor builds an observer that maps every player state to VISIBLE or GONE, then inflates
 * the subclass layout when getLayoutId is non-zero. setup registers whatever getInnerStateObserver
 * returns, so a subclass can supply its own visibility rule. onDetachedFromWindow and release
 * unregister that observer, and release also drops the player.
 */
package com.vallenix.android.zenglish.mediaplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PlayerView2;

/**
 * 加载时的过渡界面，默认为空。
 */
public abstract class BaseLoadingView extends FrameLayout implements PlayerView2 {

    @Nullable
    public IZBCommonPlayer mediaPlayer;
    /**
     * Built in every constructor and never reassigned; a subclass that overrides
     * getInnerStateObserver leaves it unused.
     */
    @Nullable
    public final Observer<State> innerStateObserver;

    public BaseLoadingView(@NotNull Context context) {
        super(context);
        this.innerStateObserver = state -> BaseLoadingView.updateVisibility(this, state);
        // getLayoutId runs during construction, before subclass fields are set, so overrides
        // should return a constant; 0 skips inflation and leaves the frame empty.
        if (this.getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(this.getLayoutId(), this);
        }
    }

    public BaseLoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.innerStateObserver = state -> BaseLoadingView.updateVisibility(this, state);
        if (this.getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(this.getLayoutId(), this);
        }
    }

    public BaseLoadingView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.innerStateObserver = state -> BaseLoadingView.updateVisibility(this, state);
        if (this.getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(this.getLayoutId(), this);
        }
    }

    @Nullable
    public Observer<State> getInnerStateObserver() {
        return this.innerStateObserver;
    }

    @Nullable
    public final IZBCommonPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    @NotNull
    @Override
    public ViewType getViewType() {
        return ViewType.Loading;
    }

    public abstract int getLayoutId();

    /**
     * Returns false so touches pass to the children instead of being taken by this overlay.
     */
    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PlayerControl player = this.mediaPlayer;
        if (player != null) {
            player.removeStateObserver(this.getInnerStateObserver());
        }
    }

    @Override
    public void release() {
        PlayerControl player = this.mediaPlayer;
        if (player != null) {
            player.removeStateObserver(this.getInnerStateObserver());
        }
        this.mediaPlayer = null;
    }

    public final void setMediaPlayer(@Nullable IZBCommonPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * A null observer is skipped, but the player is still stored so that release and detach can
     * act on it later.
     */
    @Override
    public void setup(@NotNull IZBCommonPlayer mediaPlayer) {
        Observer<State> innerStateObserver = this.getInnerStateObserver();
        if (innerStateObserver != null) {
            mediaPlayer.addStateObserver(innerStateObserver);
        }
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Only BUFFERING shows the overlay; PLAYING or any other state hides it with GONE, which also
     * frees its layout space.
     */
    private static void updateVisibility(BaseLoadingView view, State state) {
        int visibility;
        switch (state) {
            case BUFFERING:
                visibility = VISIBLE;
                break;
            default:
                visibility = GONE;
                break;
        }
        view.setVisibility(visibility);
    }
}
