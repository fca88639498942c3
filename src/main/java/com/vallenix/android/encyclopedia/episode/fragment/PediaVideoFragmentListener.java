/*
 * Adapts the player's control callbacks to the question navigation of a PediaVideoFragmentNew. It
 * ignores seek, mute, play, pause, stop and release and only acts on setProgress and setDuration,
 * reading their long argument as a question index cast to int. setProgress re-enables the
 * fragment's controls, moves it to that question and notifies the onQuestionSeek callback.
 * setDuration dismisses any eye-protection detection prompt, moves to the question, notifies
 * onQuestionIndexChanged, disables the controls and reports a fast-forward to the video tracker.
 * All state it reads or changes lives on the fragment.
 */
package com.vallenix.android.encyclopedia.episode.fragment;

import com.vallenix.android.encyclopedia.episode.utils.VideoFrogHelper;
import com.zebra.video.player.features.control.InterceptResult;
import com.zebra.video.player.videoview.VideoViewDelegate;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import unnamed.DetectKey;
import unnamed.EyeProtectHost;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import unnamed.FeaturesManager2;
import unnamed.PlayerControl2;

public final class PediaVideoFragmentListener implements PlayerControl2 {

    /**
     * Every callback reads and writes this fragment's fields directly; the listener keeps no state
     * of its own.
     */
    public final PediaVideoFragmentNew fragment;

    public PediaVideoFragmentListener(PediaVideoFragmentNew fragmentNew) {
        this.fragment = fragmentNew;
    }

    @Override // unnamed.PlayerControl2
    @NotNull
    public InterceptResult intercept() {
        return PlayerControl2.Defaults.defaultIntercept();
    }

    /**
     * The transport commands are deliberately left empty, so this listener never drives playback
     * itself.
     */
    @Override // unnamed.PlayerControl2
    public void seekTo(long position) {
    }

    @Override // unnamed.PlayerControl2
    public void setMuted(boolean muted) {
    }

    @Override // unnamed.PlayerControl2
    public void play() {
    }

    @Override // unnamed.PlayerControl2
    public void pause() {
    }

    @Override // unnamed.PlayerControl2
    public void stop() {
    }

    @Override // unnamed.PlayerControl2
    public void release() {
    }

    /**
     * The argument is used as a question index, not a time: a value of 3 moves the fragment to
     * question 3.
     */
    @Override // unnamed.PlayerControl2
    public void setProgress(long position) {
        // Controls are turned back on before the index changes, the opposite of setDuration, which
        // turns them off afterwards.
        this.fragment.setControlsEnabled(true);
        this.fragment.updateCurrentQuestionIndex((int) position);
        Function1 onQuestionSeek = this.fragment.getOnQuestionSeek();
        // The seek callback is optional; when it is not set, only the fragment's own index is
        // updated.
        if (onQuestionSeek != null) {
            onQuestionSeek.invoke(Integer.valueOf((int) position));
        }
    }

    @Override // unnamed.PlayerControl2
    public void setDuration(long position) {
        // Each step in this chain may be null, and any missing one skips only the prompt
        // dismissal, not the index update below.
        VideoViewDelegate videoViewDelegate = this.fragment.videoViewDelegate;
        if (videoViewDelegate != null) {
            FeaturesManager2 featuresManager = videoViewDelegate.getFeaturesManager();
            if (featuresManager != null) {
                // Looks up the detect feature and closes its active detection prompt through the
                // eye-protect presenter, if one is present.
                featuresManager.withFeature(DetectKey.INSTANCE, (EyeProtectHost host) -> {
                    IEyeProtectPresenter presenter = host.getEyeProtectPresenter();
                    if (presenter != null) {
                        presenter.dismissDetect();
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
        this.fragment.updateCurrentQuestionIndex((int) position);
        Function1 onQuestionIndexChanged = this.fragment.getOnQuestionIndexChanged();
        if (onQuestionIndexChanged != null) {
            onQuestionIndexChanged.invoke(Integer.valueOf((int) position));
        }
        // Controls stay disabled until a later setProgress call turns them back on.
        this.fragment.setControlsEnabled(false);
        VideoFrogHelper videoFrogHelper = this.fragment.videoPlayerView;
        if (videoFrogHelper != null) {
            VideoFrogHelper.ActivityLifecycleTracker tracker = videoFrogHelper.getTracker();
            if (tracker != null) {
                // Records a fast-forward to the question index, tagged with the fragment's
                // language, and only when both the player view and its tracker exist.
                VideoFrogHelper.ActivityLifecycleTracker.reportFastForward(tracker, (int) position, 0, this.fragment.language, 2, null);
            }
        }
    }
}
