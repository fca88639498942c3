/*
 * Listens to ExoPlayer events for one VideoAnimationView. Most callbacks just hand the event and
 * this listener to PlayerListenerDispatcher. Two do real work on the view's shared state. A state
 * change updates the play state, the last-frame image, the started flag and the monitor, then
 * calls a play-fail helper. An error is logged, reported with the video URL, passed to the monitor
 * with its full cause chain, and ends the animation while marking the view as failed.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.chinese.episode.view.VideoAnimationView;
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zebra.lib.log.tags.CommonBizTag;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoPlayerListener implements Player.EventListener {

    public final VideoAnimationView view;

    public VideoPlayerListener(VideoAnimationView videoAnimationView) {
        this.view = videoAnimationView;
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        // Forwards to the dispatcher with this listener, the pattern every one-line callback here
        // follows.
        PlayerListenerDispatcher.dispatchIsLoadingChanged(this, isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerListenerDispatcher.dispatchIsPlayingChanged(this, isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerListenerDispatcher.dispatchLoadingChanged(this, isLoading);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerListenerDispatcher.dispatchMediaItemTransition(this, mediaItem, reason);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerListenerDispatcher.dispatchPlayWhenReadyChanged(this, playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerDispatcher.dispatchPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        PlayerListenerDispatcher.dispatchPlaybackStateChanged(this, playbackState);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        PlayerListenerDispatcher.dispatchPlaybackSuppressionReasonChanged(this, playbackSuppressionReason);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Each state change is logged with both flags before the view is touched.
        Logger logger = LogFactory.getLogger(CommonBizTag.VideoPlayInternal, "commonTag", "tag(commonTag.tag)");
        logger.info("VideoAnimationView onPlayerStateChanged playWhenReady=" + playWhenReady + "  playbackState=" + playbackState);
        VideoAnimationView.setPlayState(this.view, playbackState);
        View lastFrameIv = this.view.binding.lastFrameIv;
        Intrinsics.checkNotNullExpressionValue(lastFrameIv, "binding.lastFrameIv");
        // State 4 is ExoPlayer's STATE_ENDED: the last-frame image becomes VISIBLE (0) then, and
        // GONE (8) in every other state, so it is hidden again once the state moves on.
        lastFrameIv.setVisibility(playbackState == 4 ? 0 : 8);
        // On end the started flag is cleared and the monitor, when one exists, gets onPause.
        if (playbackState == 4) {
            VideoAnimationView videoAnimationView = this.view;
            videoAnimationView.started = false;
            VideoMonitor monitor = videoAnimationView.getMonitor();
            if (monitor != null) {
                monitor.onPause();
            }
        }
        // The player itself is asked whether it is playing; if so, b receives a message carrying
        // the current suppression reason, otherwise a is called with no arguments.
        if (this.view.player.isPlaying()) {
            this.view.getPlayFailHelper().b("playWhenReady is true when ready, playbackSuppressionReason: " + this.view.player.getPlaybackSuppressionReason() + " (expect 0)");
        } else {
            this.view.getPlayFailHelper().a();
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerListenerDispatcher.dispatchRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        PlayerListenerDispatcher.dispatchSeekProcessed(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        PlayerListenerDispatcher.dispatchShuffleModeEnabledChanged(this, shuffleModeEnabled);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerListenerDispatcher.dispatchTimelineChanged(this, timeline, reason);
    }

    /**
     * The older overload with a manifest is forwarded through its own dispatcher method.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        PlayerListenerDispatcher.dispatchTimelineChangedWithManifest(this, timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        PlayerListenerDispatcher.dispatchTracksChanged(this, trackGroups, trackSelections);
    }

    @Override
    public void onExperimentalOffloadSchedulingEnabledChanged(boolean offloadSchedulingEnabled) {
        PlayerListenerDispatcher.dispatchOffloadSchedulingEnabledChanged(this, offloadSchedulingEnabled);
    }

    @Override
    public void onPlayerError(@NotNull ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Logged as an error with the exception attached before any other handling.
        LogFactory.getLogger(CommonBizTag.VideoPlayInternal, "commonTag", "tag(commonTag.tag)").error((Throwable) error, "VideoAnimationView onPlayerError");
        VideoAnimationView videoAnimationView = this.view;
        // The error is reported with the URL even when no monitor exists.
        videoAnimationView.ability.reportError(videoAnimationView.getVideoUrl(), error);
        VideoMonitor monitor = this.view.getMonitor();
        if (monitor != null) {
            int type = error.type;
            StringBuilder builder = new StringBuilder();
            builder.append(error.getMessage());
            // append the message of every cause in the chain
            Throwable throwable = error;
            Throwable cause;
            // Example: an error "A" caused by "B" caused by "C" yields "A: B: C"; the loop stops
            // at the first null cause.
            while ((cause = throwable.getCause()) != null) {
                throwable = cause;
                builder.append(": ");
                builder.append(throwable.getMessage());
            }
            String stringBuilder = builder.toString();
            Intrinsics.checkNotNullExpressionValue(stringBuilder, "builder.toString()");
            // The monitor gets the exception's type code together with the joined messages.
            monitor.onError(type, stringBuilder);
        }
        // The end callback gets TRUE, and errorOccurred is set only after it returns, so code run
        // inside the callback still reads the old flag.
        this.view.onAnimationEnd.invoke(Boolean.TRUE);
        this.view.errorOccurred = true;
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        PlayerListenerDispatcher.dispatchPositionDiscontinuity(this, reason);
    }
}
