/*
 * Listens to an ExoPlayer for the high five videos view and tells that view's event listener when
 * playback ends. The view is fixed at construction, but its event listener is read again at each
 * state change, so a listener set or cleared later is honoured. Every other callback only forwards
 * to the Player.EventListener default and adds no behaviour of its own.
 */
package unnamed;

import com.vallenix.android.zebraenglish.ui.EventListener;
import com.vallenix.android.zebraenglish.ui.HighFiveVideosView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class HighFiveVideosPlayerListener2 implements Player.EventListener {
    /**
     * The view whose event listener receives onEnd; it stays the same for the life of this
     * listener.
     */
    public final HighFiveVideosView videosView;

    public HighFiveVideosPlayerListener2(HighFiveVideosView highFiveVideosView) {
        this.videosView = highFiveVideosView;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
        // 4 is the ended state
        if (playbackState == 4) {
            // playWhenReady plays no part in the check, so the end is reported whether or not the
            // player was set to play. A null listener means the end passes unreported and nothing
            // else happens.
            EventListener eventListener = this.videosView.getEventListener();
            if (eventListener != null) {
                eventListener.onEnd();
            }
        }
    }

    // The served ExoPlayer (2.14) no longer declares this callback on EventListener; its default did nothing.
    public void onExperimentalOffloadSchedulingEnabledChanged(boolean enabled) {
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
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // This newer state callback does not look for the end state; only onPlayerStateChanged
        // does, so each end is reported once, from that method alone.
        Player.EventListener.super.onPlaybackStateChanged(state);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        // Errors reach only the interface default; nothing here passes them to the view's event
        // listener, which hears about endings only.
        Player.EventListener.super.onPlayerError(exoPlaybackException);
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
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    /**
     * Both timeline overloads are overridden, the older one carrying a manifest object. Each of
     * them only forwards to the default.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        Player.EventListener.super.onTracksChanged(trackGroupArray, trackSelectionArray);
    }
}
