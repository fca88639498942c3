/*
 * ExoPlayer listener for a HighFiveVideosView. It logs state changes and errors under the
 * HighFiveVideosView tag. On each media item transition it stores the player's window index in the
 * view, and it tells the view's event listener only when playback moved forward. The other
 * callbacks hand off to the interface's default methods.
 */
package unnamed;

import com.vallenix.android.zebraenglish.ui.EventListener;
import com.vallenix.android.zebraenglish.ui.HighFiveVideosView;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HighFiveVideosPlayerListener implements Player.EventListener {
    /**
     * The view whose currentIndex, listPlayer and event listener onMediaItemTransition reads and
     * writes.
     */
    public final HighFiveVideosView videosView;

    public HighFiveVideosPlayerListener(HighFiveVideosView videosView) {
        this.videosView = videosView;
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only logs; playWhenReady and playbackState are printed as the raw boolean and int.
        Logger4.tag("HighFiveVideosView").log("onPlayerStateChanged playWhenReady=" + playWhenReady + "  playbackState=" + playbackState);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Player.EventListener.super.onPlaybackStateChanged(state);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(@NotNull ExoPlaybackException error) {
        // A null error fails this check before anything is logged; otherwise the error goes to
        // logError with the message onPlayerError.
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.tag("HighFiveVideosView").logError(error, "onPlayerError");
    }

    // The served ExoPlayer (2.14) no longer declares this callback on EventListener; its default did nothing.
    public void onExperimentalOffloadSchedulingEnabledChanged(boolean offloadSchedulingEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    /**
     * The three-argument timeline form is overridden alongside the two-argument one, and both
     * defer to the interface defaults.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        // Runs the interface default first, then compares the stored index with the new window
        // index before overwriting it.
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
        // Only a forward move notifies: with currentIndex 2, a move to window 3 calls
        // onIndexChanged(3), while a move back to 1 or a repeat of 2 notifies nobody.
        if (videosView.currentIndex < videosView.listPlayer.getCurrentWindowIndex()) {
            EventListener eventListener = videosView.getEventListener();
            // When no event listener is set, the move is still recorded below but is not reported.
            if (eventListener != null) {
                eventListener.onIndexChanged(videosView.listPlayer.getCurrentWindowIndex());
            }
        }
        // Stored after the comparison so the next transition compares against this window;
        // assigning it first would make the test above never true.
        videosView.currentIndex = videosView.listPlayer.getCurrentWindowIndex();
        // A null media item is logged as null in place of its mediaId.
        Logger4.tag("HighFiveVideosView").log(StringBuilderFactory.create("onMediaItemTransition ").append(mediaItem != null ? mediaItem.mediaId : null)
                .append("\uff0cgetCurrentWindowIndex ").append(videosView.listPlayer.getCurrentWindowIndex()).toString());
    }
}
