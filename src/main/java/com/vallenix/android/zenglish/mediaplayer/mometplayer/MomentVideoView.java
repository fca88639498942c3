/*
 * A relative-layout view that hosts a VideoView of IjkPlayer and acts as a control component of
 * its own ZebraVideoController. setupLayout inflates the layout, wires the player, controller and
 * this component together, and places the player in the container. Playback state comes back
 * through onPlayStateChanged, which records it, forwards it to the optional callback and toggles
 * the play button and a still-frame image. A GestureDetector reads taps: double taps only notify a
 * listener. Confirmed single taps notify a listener, then replay a finished video or toggle play
 * through the ControlWrapper received in attach.
 */
package com.vallenix.android.zenglish.mediaplayer.mometplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.ijk.IjkPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.zensazo.android.common.layout.YtkRelativeLayout;
import com.zebra.service.mediaplayer.mometplayer.IMomentVideoView$OnClickListener;
import com.zebra.service.mediaplayer.mometplayer.IMomentVideoView$OnDoubleClickListener;
import com.zebra.service.mediaplayer.mometplayer.IMomentVideoView$OnPlayStateChangedCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.GestureTapListener;
import unnamed.IjkPlayerFactory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds7;
import unnamed.MomentTouchListener;
import unnamed.PlayerIds;
import unnamed.VideoRenderViewFactory;

public final class MomentVideoView extends YtkRelativeLayout implements IControlComponent {
    /**
     * Equals the code that onPlayStateChanged logs as STATE_IDLE.
     */
    public static final int INITIAL_STATE = 0;
    @Nullable
    public ControlWrapper controlWrapper;
    public ImageView frameView;
    @NotNull
    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureTapListener() {

        @Override
        public boolean onDoubleTap(@Nullable MotionEvent motionEvent) {
            IMomentVideoView$OnDoubleClickListener onDoubleClickListener = MomentVideoView.this.getOnDoubleClickListener();
            if (onDoubleClickListener != null) {
                onDoubleClickListener.onDoubleClick();
            }
            return super.onDoubleTap(motionEvent);
        }

        @Override
        public boolean onSingleTapConfirmed(@Nullable MotionEvent motionEvent) {
            IMomentVideoView$OnClickListener onClickListener = MomentVideoView.this.getOnClickListener();
            if (onClickListener != null) {
                onClickListener.onClick();
            }
            // 5 is the state onPlayStateChanged logs as playback completed. A tap in that state
            // replays instead of toggling.
            if (MomentVideoView.this.playState == 5) {
                if (MomentVideoView.this.controlWrapper != null) {
                    MomentVideoView.this.controlWrapper.replay(true);
                }
            } else if (MomentVideoView.this.controlWrapper != null) {
                MomentVideoView.this.controlWrapper.togglePlay();
            }
            return super.onSingleTapConfirmed(motionEvent);
        }
    });
    @Nullable
    public IMomentVideoView$OnClickListener onClickListener;
    @Nullable
    public IMomentVideoView$OnDoubleClickListener onDoubleClickListener;
    @Nullable
    public IMomentVideoView$OnPlayStateChangedCallback onPlayStateChangedCallback;
    @Nullable
    public VideoView<IjkPlayer> player;
    public ImageView playBtn;
    /**
     * Last state passed to onPlayStateChanged; the single-tap handler reads it to choose between
     * replay and toggle.
     */
    public int playState = INITIAL_STATE;

    /**
     * Detaches the view only when its parent is a FrameLayout; a null view or any other parent is
     * left untouched.
     */
    private final void removeViewFormParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(view);
            }
        }
    }

    public MomentVideoView(@Nullable Context context) {
        super(context);
    }

    public MomentVideoView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MomentVideoView(@Nullable Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Nullable
    public final IMomentVideoView$OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public final void setOnClickListener(@Nullable IMomentVideoView$OnClickListener momentVideoView$OnClickListener) {
        this.onClickListener = momentVideoView$OnClickListener;
    }

    @Nullable
    public final IMomentVideoView$OnDoubleClickListener getOnDoubleClickListener() {
        return this.onDoubleClickListener;
    }

    public final void setOnDoubleClickListener(@Nullable IMomentVideoView$OnDoubleClickListener momentVideoView$OnDoubleClickListener) {
        this.onDoubleClickListener = momentVideoView$OnDoubleClickListener;
    }

    @Nullable
    public final IMomentVideoView$OnPlayStateChangedCallback getOnPlayStatusChangedCallback() {
        return this.onPlayStateChangedCallback;
    }

    public final void setOnPlayStatusChangedCallback(@Nullable IMomentVideoView$OnPlayStateChangedCallback momentVideoView$OnPlayStateChangedCallback) {
        this.onPlayStateChangedCallback = momentVideoView$OnPlayStateChangedCallback;
    }

    @Override
    public void setupLayout(@Nullable Context context, @NotNull LayoutInflater layoutInflater, @Nullable AttributeSet attributeSet) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.setupLayout(context, layoutInflater, attributeSet);

        // Inflating with this as root attaches the layout here, so the lookups below search this
        // view's own children.
        View inflate = layoutInflater.inflate(LayoutIds7.moment_view_layout, this);
        View findViewById = inflate.findViewById(PlayerIds.container_root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.container_root)");
        FrameLayout containerRoot = (FrameLayout) findViewById;
        findViewById = inflate.findViewById(PlayerIds.frameView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.frameView)");
        this.frameView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(PlayerIds.playBtn);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(R.id.playBtn)");
        this.playBtn = (ImageView) findViewById2;


        // Without a context no player is created. player then stays null, and every later step
        // skips it.
        VideoView<IjkPlayer> videoView;
        Context context2 = getContext();
        if (context2 != null) {
            videoView = new VideoView<>(context2);
        } else {
            videoView = null;
        }
        this.player = videoView;
        if (videoView != null) {
            // Color 0 is fully transparent.
            videoView.setPlayerBackgroundColor(0);
        }

        VideoView<IjkPlayer> videoView2 = this.player;
        if (videoView2 != null) {
            videoView2.setPlayerFactory(new IjkPlayerFactory());
        }

        videoView2 = this.player;
        if (videoView2 != null) {
            videoView2.setRenderViewFactory(new VideoRenderViewFactory());
        }

        Context context3 = getContext();
        // Each step is guarded separately. With no context, controller and player are both null
        // and nothing is added to containerRoot.
        ZebraVideoController videoController = context3 != null ? new ZebraVideoController(context3) : null;
        VideoView<IjkPlayer> videoView3 = this.player;
        if (videoController != null) {
            // This view is registered on the controller before the controller is handed to the
            // player.
            videoController.addControlComponent(this, true);
        }
        if (videoView3 != null) {
            videoView3.setVideoController(videoController);
            containerRoot.addView(videoView3);
        }

        setOnTouchListener(new MomentTouchListener(this, 1));
    }

    @Override
    public void attach(@NotNull ControlWrapper controlWrapper) {
        Intrinsics.checkNotNullParameter(controlWrapper, "controlWrapper");
        this.controlWrapper = controlWrapper;
    }

    /**
     * Progress, player-state, lock and visibility events are ignored; this component reacts only
     * to play-state changes.
     */
    @Override
    public void setProgress(int i, int i2) {
    }

    @Override
    public void onPlayerStateChanged(int i) {
    }

    @Override
    public void onPlayStateChanged(int i) {
        // Stored first, so a tap handled after this call sees the new state.
        this.playState = i;
        final IMomentVideoView$OnPlayStateChangedCallback onPlayStateChangedCallback = this.onPlayStateChangedCallback;
        // The callback receives every state, including unknown ones. It runs before the button or
        // frame image change.
        if (onPlayStateChangedCallback != null) {
            onPlayStateChangedCallback.onPlayStateChanged(i);
        }
        ControlWrapper controlWrapper;
        switch (i) {
            case -1:
                // Each log line includes hashCode() so that lines from different instances can be
                // told apart.
                L.e("STATE_ERROR " + hashCode());
                break;
            case 0:
                L.e("STATE_IDLE " + hashCode());
                break;
            case 1:
                L.e("STATE_PREPARING " + hashCode());
                break;
            case 2:
                L.e("STATE_PREPARED " + hashCode());
                break;
            case 3:
                // Playing hides the play button. This throws if setupLayout has not yet assigned
                // playBtn.
                if (this.playBtn != null) {
                    this.playBtn.setVisibility(GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playBtn");
                    throw null;
                }

                L.e("STATE_PLAYING " + hashCode());
                break;
            case 4:
                // Paused shows the play button again, with the same precondition on playBtn.
                if (this.playBtn != null) {
                    this.playBtn.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playBtn");
                    throw null;
                }
                L.e("STATE_PAUSED " + hashCode());
                break;
            case 5:
                // On completion the button returns and frameView shows a screenshot taken through
                // controlWrapper. Without a controlWrapper the image is cleared to null but the
                // view is still made visible.
                if (this.playBtn != null) {
                    this.playBtn.setVisibility(View.VISIBLE);
                    if (this.frameView != null) {
                        controlWrapper = this.controlWrapper;
                        this.frameView.setImageBitmap(controlWrapper != null ? controlWrapper.doScreenShot() : null);
                        if (this.frameView != null) {
                            this.frameView.setVisibility(View.VISIBLE);

                            L.e("STATE_PLAYBACK_COMPLETED " + hashCode());
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("frameView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("frameView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playBtn");
                throw null;
            case 6:
                L.e("STATE_BUFFERING " + hashCode());
                break;
            case 7:
                // Buffered hides the still frame shown on completion. This throws if frameView was
                // never assigned.
                if (this.frameView != null) {
                    this.frameView.setVisibility(View.GONE);

                    L.e("STATE_BUFFERED " + hashCode());
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("frameView");
                throw null;
            // Unknown states were still stored and passed to the callback above.
            default:
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean z) {
    }

    @Override
    public void onVisibilityChanged(boolean z, @Nullable Animation animation) {
    }

    @Override
    @NotNull
    public View getView() {
        // The component's view is this layout itself.
        return this;
    }
}
