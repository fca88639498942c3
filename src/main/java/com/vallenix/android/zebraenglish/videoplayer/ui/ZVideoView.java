/*
 * A frame layout that hosts a ZenglishPlayerView and serves as its VideoMediaController. The
 * player reports numeric states and errors here, and this view turns them into loading spinner
 * visibility and calls on two optional listeners. setPlayerView sizes the player, centres it in
 * this frame and replaces any earlier player. setVideoUri forwards the address to that player.
 * Position and duration come from the MediaPlayerControl handed over through setMediaPlayer and
 * are 0 until one arrives. show, hide, reset and setEnabled do nothing, and isShowing always
 * returns true.
 */
package com.vallenix.android.zebraenglish.videoplayer.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import com.vallenix.android.zebraenglish.frog.FrogUtilsKt;
import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;
import com.vallenix.android.zebraenglish.videoplayer.video.ExoPlayerView;
import com.vallenix.android.zenglish.mediaplayer.VideoMediaController;
import com.vallenix.android.zenglish.mediaplayer.ZenglishPlayerView;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import unnamed.ExceptionMessages;
import unnamed.Layouts;
import unnamed.Logger4;
import unnamed.ScreenMetrics;
import unnamed.ScreenUtils;
import unnamed.StringBuilderFactory;
import unnamed.VideoSizeFrogData;

/**
 * 通用的视频播放View
 */
public class ZVideoView extends YtkFrameLayout implements VideoMediaController {

    /**
     * Used as the child index in addView, so the player is inserted first and drawn beneath the
     * children inflated in initView.
     */
    public static final int NO_FLAGS = 0;

    @Deprecated
    public IZVideoView$PlayStateListener playStateListener;

    public IZVideoView$PlayStateListener2 playStateListener2;

    /**
     * Filled by Injector.inject in initView. onStateChanged and onError use it without a null
     * check, so initView must have run before the player reports anything.
     */
    @ViewId(resName = "loading_spinner")
    public View mLoadingSpinner;

    public ZenglishPlayerView playerView;

    public MediaController.MediaPlayerControl mediaPlayerControl;

    /**
     * Gates only showing the spinner. The ended, ready and error paths hide it regardless.
     */
    public boolean shouldShowSpinner = false;

    /**
     * Time in milliseconds of the last error forwarded to listeners, used to drop errors that
     * follow within one second.
     */
    public long lastErrorTime = 0L;

    public ZVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZVideoView(Context context) {
        super(context);
    }


    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // The layout is inflated before injection so the views that the injector looks up already
        // exist.
        inflater.inflate(Layouts.video_play_view, this);
        Injector.inject(this, this);
        setBackgroundColor(Color.BLACK);
    }

    public void setShouldShowSpinner(boolean shouldShowSpinner) {
        this.shouldShowSpinner = shouldShowSpinner;
    }

    public void setPlayerView(ZenglishPlayerView playerView) {
        // Height is the display width times getRate(). For example, width 1080 × 0.5625 = 607.5,
        // which is truncated to 607.
        float rate = getRate();
        int width = ScreenUtils.getDisplayWidth("");
        int height = (int)(width * rate);
        setPlayerView(playerView, width, height);

        // 视频按比例切割，看看真实尺寸
        int screenWidth = ScreenMetrics.screenWidth;
        int screenHeight = ScreenMetrics.screenHeight;
        // This is only measured for the logged event and does not change the layout. For example,
        // a 2340×1080 screen counts as landscape and logs a video height of 2340 × 0.5625 = 1316.
        int videoHeight = (int)(screenWidth * rate);
        boolean landscape = screenWidth >= screenHeight;
        if (landscape) {
            FrogUtilsKt.addFrogData("/dev_event/zebra_call/video_dimen",
                    new VideoSizeFrogData(screenWidth, screenHeight, videoHeight));
        }
    }

    public void setPlayerView(ZenglishPlayerView playerView, int playerWidth, int playerHeidth) {
        // Rejects non-View players before the casts below.
        if (!(playerView instanceof View)) {
            throw new IllegalArgumentException("playerView should be a view");
        }
        // Removes the previous player so that only one player child is ever attached.
        if (this.playerView != null) {
            removeView((View) this.playerView);
        }
        this.playerView = playerView;
        // Turning off clipping lets the player child draw beyond its own bounds instead of being
        // cut off at them.
        setClipChildren(false);

        if (this.playerView instanceof ExoPlayerView) {
            ExoPlayerView exoPlayerView = (ExoPlayerView) this.playerView;
            exoPlayerView.isFixedOutput = true;
            exoPlayerView.requestLayout();
        }
        // Gravity.CENTER centres a player smaller or larger than this frame along both axes.
        addView((View) this.playerView,
                NO_FLAGS,
                new FrameLayout.LayoutParams(playerWidth, playerHeidth, Gravity.CENTER));
    }

    /**
     * Height is width times this, so 9/16 gives a 16:9 view that is wider than tall; subclasses
     * may override.
     */
    public float getRate() {
        // 默认16:9
        return 9.0f / 16.0f;
    }

    /**
     * playerView is null until setPlayerView has run, so that call must come first.
     */
    public void setVideoUri(String videoUrl) {
        playerView.setContentUri(videoUrl);
    }

    /**
     * An empty hook called when playback becomes ready, left for subclasses to override.
     */
    public void setLoadingContainerBackground() {

    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // ExoPlayerView sends 1 for idle, 2 and then 3 for buffering, 4 for ready and 5 for ended,
        // so one buffering event fires onBuffering followed by onLoading.
        switch (playbackState) {
            case 2:
                if (shouldShowSpinner) {
                    mLoadingSpinner.setVisibility(View.VISIBLE);
                }

                if (playStateListener2 != null) {
                    playStateListener2.onBuffering();
                }
                break;
            case 5:
                Logger4.tag("onVideoError").i("STATE_ENDED");

                // The spinner is hidden even when shouldShowSpinner is false, so a spinner shown
                // earlier never stays visible after the end.
                mLoadingSpinner.setVisibility(View.GONE);

                if (playStateListener != null) {
                    playStateListener.onFinish();
                }
                if (playStateListener2 != null) {
                    playStateListener2.onCompletion();
                }
                break;
            case 1:
                if (playStateListener2 != null) {
                    playStateListener2.onIdle();
                }
                break;
            case 4:
                Logger4.tag("onVideoError").i("STATE_READY");

                mLoadingSpinner.setVisibility(View.GONE);
                setLoadingContainerBackground();

                if (playStateListener2 != null) {
                    playStateListener2.onReady();
                }
                break;
            case 3:
                if (shouldShowSpinner) {
                    mLoadingSpinner.setVisibility(View.VISIBLE);
                }
                if (playStateListener2 != null) {
                    playStateListener2.onLoading();
                }
                break;
            default:
        }
    }

    @Override
    public void onError(Exception e) {
        Logger4.tag("onVideoError").i(ExceptionMessages.appendExceptionMessage(e, StringBuilderFactory.create("errorMessage:")));

        mLoadingSpinner.setVisibility(View.GONE);
        // An error reaches the listeners only if more than 1000 ms have passed since the last
        // forwarded error and the player reports isReady. Because the field starts at 0, the first
        // error always passes the time check. For example, errors at t=0 and t=600 ms forward only
        // the first, and the second just hides the spinner.
        if ((System.currentTimeMillis() - lastErrorTime > 1000) && playerView.isReady()) {
            lastErrorTime = System.currentTimeMillis();
            if (playStateListener != null) {
                playStateListener.onFinish();
            }
            if (playStateListener2 != null) {
                playStateListener2.onCompletion();
            }
        }
    }

    @Override
    public boolean isShowing() {
        // Always true, so ExoPlayerView's touch handling always takes its hide branch, which does
        // nothing here.
        return true;
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {

    }

    public void setPlayStateListener(IZVideoView$PlayStateListener listener) {
        this.playStateListener = listener;
    }

    public void setPlayStateListener2(IZVideoView$PlayStateListener2 listener2) {
        this.playStateListener2 = listener2;
    }


    /**
     * Returns 0 until setMediaPlayer has supplied a control.
     */
    public int getDuration() {
        if (mediaPlayerControl != null) {
            return mediaPlayerControl.getDuration();
        } else {
            return 0;
        }
    }

    public int getPosition() {
        if (mediaPlayerControl != null) {
            return mediaPlayerControl.getCurrentPosition();
        } else {
            return 0;
        }
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.mediaPlayerControl = player;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void reset() {

    }
}
