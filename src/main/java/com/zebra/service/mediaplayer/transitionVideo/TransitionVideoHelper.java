/*
 * Plays one transition video at a time inside a given container. The constructor adds a full-size
 * TransitionVideoView to the container, creates a player through ZbPlayerFactory, wires error
 * handling and state observation, and binds the view to the player. start stores the request,
 * shows the container, logs the URL and hands the source to the player with autoplay on;
 * onVideoEnd logs, clears the request, hides the container and runs the request's onEnd callback.
 * release stops and then releases the player, logging any throwable instead of rethrowing it. The
 * player, videoView and currentVideo fields are the mutable state these calls share.
 */
package com.zebra.service.mediaplayer.transitionVideo;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.log.SlsClog;
import com.vallenix.android.zebraenglish.util.ui.ViewUtilsKt;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer;
import com.zebra.service.mediaplayer.zbplayer.PlayerControl;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TagProvider;
import unnamed.BizTagProvider;
import unnamed.ExceptionUtils;
import unnamed.PlaybackController2;
import unnamed.PlayErrorHandler;
import unnamed.TransitionVideoPlayer;
import unnamed.TransitionVideoRequest;
import unnamed.TransitionVideoStateObserver;
import unnamed.ZbPlayerFactory;
import kotlin.Unit;

public final class TransitionVideoHelper implements TransitionVideoPlayer, BizTagProvider {
    @NotNull
    public final Context context;
    @NotNull
    public final LifecycleOwner lifecycleOwner;
    @NotNull
    public final ViewGroup container;

    @Nullable
    public IZBCommonPlayer player;
    @Nullable
    public CommonVideoView videoView;
    @Nullable
    public TransitionVideoRequest currentVideo;

    public TransitionVideoHelper(@NotNull Context context, @NotNull LifecycleOwner lifecycleOwner, @NotNull ViewGroup container) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.container = container;

        BizTagProvider.TagBuilder.buildTag(this).log("initVideoView");
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style 0; the null
        // and 0 given here match those defaults.
        TransitionVideoView videoView = new TransitionVideoView(context, null, 0, 6);
        // MATCH_PARENT on both axes makes the video fill the whole container.
        container.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.videoView = videoView;
        BizTagProvider.TagBuilder.buildTag(this).log("initPlayer");
        IZBCommonPlayer zbPlayer = ZbPlayerFactory.createPlayer(true, context, new TransitionVideoHelperNewInitPlayer1(this));
        // Schedules a task 50 milliseconds ahead on the new player; the task object receives both
        // this helper and the player.
        zbPlayer.scheduleTask(50L, new TransitionVideoHelperNewInitPlayer21(this, zbPlayer));
        zbPlayer.setEventListener(new PlayErrorHandler(this));
        zbPlayer.addStateObserver(new TransitionVideoStateObserver(this));

        // The view is set up with the player before the player is stored in the field; if the view
        // is null, setup is skipped and the player is still stored.
        CommonVideoView commonVideoView = this.videoView;
        if (commonVideoView != null) {
            commonVideoView.setup(zbPlayer);
        }

        this.player = zbPlayer;
    }

    @Override
    public void start(@NotNull final TransitionVideoRequest request) {
        BizTagProvider.TagBuilder.buildTag(this).log("start");

        ViewUtilsKt.visible(this.container);
        // The request is stored before the player gets its source, so onVideoEnd can later log
        // this request's URL and run its onEnd.
        this.currentVideo = request;
        Pair[] pairs = new Pair[1];
        String video = request.url;
        // The log carries request.url while the player below receives request.source; the two are
        // separate fields of the request.
        pairs[0] = new Pair<String, String>("videoUrl", video);
        SlsClog.Companion.logToConan("alphaPlayer/videoPlay/start", pairs);

        IZBCommonPlayer currentPlayer = this.player;
        // With a null player the container is still shown and currentVideo still set, but nothing
        // is handed to a player.
        if (currentPlayer != null) {
            currentPlayer.setUrl(request.source);
            currentPlayer.setAutoPlay(true);
        }

    }


    /**
     * currentVideo is cleared and the container hidden before the onEnd callback runs, so a new
     * start called from inside it is kept. Calling this with no current video only logs and hides
     * the container.
     */
    public final void onVideoEnd() {
        BizTagProvider.TagBuilder.buildTag(this).log("video on end");
        Pair[] pairs = new Pair[1];
        TransitionVideoRequest video = this.currentVideo;
        // With no current video the logged URL value is null.
        String videoUrl = video != null ? video.url : null;
        pairs[0] = new Pair<String, String>("videoUrl", videoUrl);
        SlsClog.Companion.logToConan("alphaPlayer/videoPlay/end", pairs);
        // The local copy keeps hold of the ended request's callback after the field is cleared on
        // the next line.
        TransitionVideoRequest endedVideo = this.currentVideo;
        this.currentVideo = null;
        ViewUtilsKt.gone(this.container);
        if (endedVideo != null) {
            Function0<Unit> onEnd = endedVideo.onEnd;
            if (onEnd != null) {
                onEnd.invoke();
            }
        }
    }

    @Override
    @NotNull
    public TagProvider getBizTag() {
        // Each call returns a new TransitionVideoTag, whose tag string is fixed.
        return new TransitionVideoTag();
    }

    @Override
    public void release() {
        BizTagProvider.TagBuilder.buildTag(this).log("release");

        // Holds Unit when the player was released, null when there is no player, or a failure
        // object from createFailure when stop or release throws.
        Object result;
        try {
            // The same player field is read as PlaybackController2 to stop it and as PlayerControl
            // to release it, with stop called first.
            PlaybackController2 playback = this.player;
            if (playback != null) {
                // If stop throws, release is skipped and the throwable is logged below.
                playback.stop();
            }

            PlayerControl control = this.player;
            Unit unit;
            if (control != null) {
                control.release();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }

            result = unit;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }

        // Only a Result.Failure yields an error to log; Unit and null mean release ended without a
        // throwable.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            BizTagProvider.TagBuilder.buildTag(this).error(error, "release failed");
        }
    }
}
