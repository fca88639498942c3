/*
 * Image view that plays an audio file through a supplied AudioPlayHelper when clicked and animates
 * a speaker icon by cycling drawable frames during playback. A click stops the helper, registers
 * this view's listener, fires the start callback and starts playback plus an AnimationHandler; the
 * listener's stop and complete events end the animation and restore the inactive image. Frame and
 * inactive drawables come from XML attributes, built-in defaults or setResourceForHd. audioPath
 * and audioPlayHelper must both be set before clicks do anything.
 */
package com.vallenix.android.zebraenglish.record.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationHandler;
import unnamed.DrawableResources;
import unnamed.OnStopCallback;
import unnamed.StyleableResources;
import unnamed.ViewUtils;

public class PlayAudioView extends AppCompatImageView {

    public int[] animateResourceIds;

    public String audioPath;

    public AudioPlayHelper audioPlayHelper;

    public int inactiveResourceId;

    public PlayAudioCallback playAudioCallback;

    public OnPlayStartCallback onPlayStartCallback;

    public AnimationHandler animationHandler;

    /**
     * Without attributes readAttributes is skipped, so initView installs the three default trumpet
     * frames and trumpet_3 as the inactive image.
     */
    public PlayAudioView(Context context) {
        super(context);
        initView();
    }

    public PlayAudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must run before initView: readAttributes always overwrites both fields, while initView
        // only fills them in when they are still empty or zero.
        readAttributes(context, attrs);
        initView();
    }

    public PlayAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initView();
    }

    /**
     * Field initialisers run before the constructor body, so this listener exists before initView
     * or any click. onStop is forwarded only when the PlayAudioCallback also implements
     * OnStopCallback; onPrepared forwards the duration without touching the animation.
     */
    public AudioPlayHelper.PlaybackListener audioPlayListener
            = new AudioPlayHelper.StopListener() {
        @Override
        public void onStop() {
            stopAnimation();
            if (playAudioCallback != null && playAudioCallback instanceof OnStopCallback) {
                ((OnStopCallback) playAudioCallback).onStop();
            }
        }

        @Override
        public void onComplete() {
            stopAnimation();
            if (playAudioCallback != null) {
                playAudioCallback.onComplete();
            }
        }

        @Override
        public void onPrepared(int duration) {
            if (playAudioCallback != null) {
                playAudioCallback.onPrepared(duration);
            }
        }
    };

    /**
     * A zero id means the attribute was absent and is skipped, so the frame array holds only
     * supplied frames; ids given for frames 1 and 3 give a two-element array.
     */
    public final void addResourceId(List<Integer> resIds, int index, TypedArray ta) {
        int resId = ta.getResourceId(index, 0);
        if (resId != 0) {
            resIds.add(resId);
        }
    }

    public final void initView() {
        // Covers both a missing array and the empty one readAttributes leaves when no frame
        // attributes were given.
        if (animateResourceIds == null || animateResourceIds.length <= 0) {
            animateResourceIds = new int[]{
                    DrawableResources.chinese_episode_trumpet_1,
                    DrawableResources.chinese_episode_trumpet_2,
                    DrawableResources.chinese_episode_trumpet_3,
            };
        }

        if (inactiveResourceId == 0) {
            inactiveResourceId = DrawableResources.chinese_episode_trumpet_3;
        }

        setImageResource(inactiveResourceId);

        setOnClickListener(v -> onClick(v));
        // On detach the queued frame messages are cleared and the handler dropped so no more
        // frames post to a detached view; the listener removes itself, so it runs at most once.
        addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewDetachedFromWindow(View v) {
                removeOnAttachStateChangeListener(this);
                Handler handler = animationHandler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    animationHandler = null;
                }
            }

            @Override
            public void onViewAttachedToWindow(View v) {
            }
        });
    }

    private void onClick(View v) {
        if (audioPath != null && audioPlayHelper != null) {
            // Stopping first ends any current playback before the new one, and the listener is set
            // again on each click so this view receives the helper's events.
            audioPlayHelper.stop();
            audioPlayHelper.setListener(audioPlayListener);
            if (onPlayStartCallback != null) {
                onPlayStartCallback.onStart();
            }
            audioPlayHelper.play(audioPath);
            // A handler that already exists is kept, so a click during playback restarts the audio
            // without restarting the frame sequence; message code 0 is the same code stopAnimation
            // removes.
            if (animationHandler == null) {
                animationHandler = new AnimationHandler();
                animationHandler.playView = this;
                animationHandler.resourceIds = animateResourceIds;
                animationHandler.sendEmptyMessageDelayed(0, animationHandler.frameDelay);
                animationHandler.running = true;
            }
        }
    }

    public final void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResources.PlayAudioView);
        inactiveResourceId = ta.getResourceId(StyleableResources.PlayAudioView_inactiveResourceId, 0);
        List<Integer> resids = new ArrayList<Integer>();
        addResourceId(resids, StyleableResources.PlayAudioView_activeResourceId1, ta);
        addResourceId(resids, StyleableResources.PlayAudioView_activeResourceId2, ta);
        addResourceId(resids, StyleableResources.PlayAudioView_activeResourceId3, ta);
        addResourceId(resids, StyleableResources.PlayAudioView_activeResourceId4, ta);
        addResourceId(resids, StyleableResources.PlayAudioView_activeResourceId5, ta);
        animateResourceIds = new int[resids.size()];
        for (int i = 0; i < animateResourceIds.length; i++) {
            animateResourceIds[i] = resids.get(i);
        }
    }

    /**
     * Does nothing when no handler exists; otherwise cancels queued frames, resets the handler's
     * index and running flag, drops it so the next click builds a new one, and shows the inactive
     * image.
     */
    public void stopAnimation() {
        if (animationHandler != null) {
            animationHandler.removeMessages(0);
            animationHandler.frameIndex = 0;
            animationHandler.running = false;
            animationHandler = null;
            setImageResource(inactiveResourceId);
        }
    }

    /**
     * Affects only handlers created later; an existing handler keeps the array reference it was
     * given.
     */
    public void setAnimateResourceIds(int[] animateResourceIds) {
        this.animateResourceIds = animateResourceIds;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public void setAudioPlayHelper(AudioPlayHelper audioPlayHelper) {
        this.audioPlayHelper = audioPlayHelper;
    }

    public void setInactiveResourceId(int res) {
        this.inactiveResourceId = res;
        setImageResource(inactiveResourceId);
    }

    public void setOnPlayStartCallback(OnPlayStartCallback callback) {
        onPlayStartCallback = callback;
    }

    public void setPlayAudioCallback(PlayAudioCallback callback) {
        playAudioCallback = callback;
    }

    /**
     * Uses getLayoutParams, so it must be called once the view has layout params; both sides are
     * set to 39dp converted to pixels.
     */
    public void setResourceForHd() {
        this.animateResourceIds = new int[]{
                DrawableResources.chinese_episode_trumpet_hd_1,
                DrawableResources.chinese_episode_trumpet_hd_2,
                DrawableResources.chinese_episode_trumpet_hd_3,
        };
        this.inactiveResourceId = DrawableResources.chinese_episode_trumpet_hd_3;
        setImageResource(this.inactiveResourceId);
        getLayoutParams().height = ViewUtils.dpToPx(39.0F);
        getLayoutParams().width = ViewUtils.dpToPx(39.0F);
    }

    // Entry point used by the click listener set in initView.
    public static void handleClick(PlayAudioView view, View clicked) {
        view.onClick(clicked);
    }
}
