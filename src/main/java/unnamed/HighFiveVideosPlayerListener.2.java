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

public final class HighFiveVideosPlayerListener implements Player.EventListener {
    public final HighFiveVideosView videosView;

    public HighFiveVideosPlayerListener(HighFiveVideosView highFiveVideosView) {
        this.videosView = highFiveVideosView;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        PlayerEventDefaults.onPlayerStateChanged(this, playWhenReady, playbackState);
        // 4 is the ended state
        if (playbackState == 4) {
            EventListener eventListener = this.videosView.getEventListener();
            if (eventListener != null) {
                eventListener.onEnd();
            }
        }
    }

    @Override
    public void onExperimentalOffloadSchedulingEnabledChanged(boolean enabled) {
        PlayerEventDefaults.onExperimentalOffloadSchedulingEnabledChanged(this, enabled);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        PlayerEventDefaults.onIsLoadingChanged(this, isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerEventDefaults.onIsPlayingChanged(this, isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerEventDefaults.onLoadingChanged(this, isLoading);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerEventDefaults.onMediaItemTransition(this, mediaItem, reason);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerEventDefaults.onPlayWhenReadyChanged(this, playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerEventDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        PlayerEventDefaults.onPlaybackStateChanged(this, state);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        PlayerEventDefaults.onPlaybackSuppressionReasonChanged(this, reason);
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        PlayerEventDefaults.onPlayerError(this, exoPlaybackException);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        PlayerEventDefaults.onPositionDiscontinuity(this, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerEventDefaults.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onSeekProcessed() {
        PlayerEventDefaults.onSeekProcessed(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        PlayerEventDefaults.onShuffleModeEnabledChanged(this, enabled);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerEventDefaults.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        PlayerEventDefaults.onTimelineChanged(this, timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        PlayerEventDefaults.onTracksChanged(this, trackGroupArray, trackSelectionArray);
    }
}
