/*
 * Static helpers that pass one ExoPlayer event to a Player.EventListener. Only the loading-change
 * and timeline-change helpers call the listener; every other method here has an empty body and
 * returns without calling it. Each helper takes the listener explicitly and keeps no state, so one
 * listener or many can be served by calling a helper once per listener.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerListenerDispatcher {
    /**
     * Forwards through the listener's older onLoadingChanged callback rather than
     * onIsLoadingChanged.
     */
    public static void dispatchLoadingChanged(Player.EventListener listener, boolean isLoading) {
        listener.onLoadingChanged(isLoading);
    }

    /**
     * Forwards to the three-argument onTimelineChanged, which also carries a manifest.
     */
    public static void dispatchTimelineChanged(Player.EventListener listener, Timeline timeline, int reason) {
        Object manifest = null;
        // A manifest is looked up only when the timeline has exactly one window. An empty
        // timeline, or a playlist with three windows, passes null.
        if (timeline.getWindowCount() == 1) {
            // Fills a fresh Window so that no shared Window object is touched.
            manifest = timeline.getWindow(0, new Timeline.Window()).manifest;
        }
        listener.onTimelineChanged(timeline, manifest, reason);
    }

    public static void dispatchIsPlayingChanged(Player.EventListener listener, boolean isPlaying) {
    }

    public static void dispatchShuffleModeEnabledChanged(Player.EventListener listener, boolean shuffle) {
    }

    @Deprecated
    public static void dispatchPlayWhenReadyChangedDeprecated(Player.EventListener listener, boolean playWhenReady) {
    }

    public static void dispatchMediaItemTransition(Player.EventListener listener, @Nullable MediaItem mediaItem, int reason) {
    }

    public static void dispatchPlayerStateChanged(Player.EventListener listener, boolean playWhenReady, int playbackState) {
    }

    public static void dispatchPlaybackParametersChanged(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void dispatchRepeatModeChanged(Player.EventListener listener, int repeatMode) {
    }

    public static void dispatchPlaybackSuppressionReasonChanged(Player.EventListener listener, int reason) {
    }

    public static void dispatchPlayerError(Player.EventListener listener, ExoPlaybackException error) {
    }

    @Deprecated
    public static void dispatchPlayerStateChangedDeprecated(Player.EventListener listener, boolean playWhenReady, int playbackState) {
    }

    public static void dispatchPlaybackStateChanged(Player.EventListener listener, int state) {
    }

    public static void dispatchPositionDiscontinuity(Player.EventListener listener, int reason) {
    }

    @Deprecated
    public static void dispatchSeekProcessed(Player.EventListener listener) {
    }

    public static void dispatchIsLoadingChanged(Player.EventListener listener, boolean isLoading) {
    }

    @Deprecated
    public static void dispatchTimelineChangedDeprecated(Player.EventListener listener, Timeline timeline, @Nullable Object manifest, int reason) {
    }

    public static void dispatchTracksChanged(
            Player.EventListener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

}
