/*
 * Base player that keeps one listener of each callback type and forwards events to it; subclasses
 * do the playback work and call the notify methods when events happen. Each setter overwrites the
 * single stored listener for its type, and passing null turns that callback off. Every notify
 * method is final and does nothing while its listener is unset, so events fired before
 * registration are dropped, not queued. Some listeners serve several events: buffering start,
 * update and end share one; segment change, segment completion and total duration share another;
 * subtitle data and failure, and track info and switch completion, share one each.
 */
package com.vallenix.engine.playerv2;

abstract public class YLPlayerAbstract implements YLPlayerInterface {

    /**
     * Plain, non-volatile references read without locking; null means nobody is told about that
     * event.
     */
    private OnBufferingListener onBufferingListener;
    private OnCompletedListener onCompletedListener;
    private OnErrorListener onErrorListener;
    private OnFirstAudioFrameRenderedListener onFirstAudioFrameRenderedListener;
    private OnFirstVideoFrameRenderedListener onFirstVideoFrameRenderedListener;
    private OnInfoListener onInfoListener;
    private OnPreparedListener onPreparedListener;
    private OnSeekCompletedListener onSeekCompletedListener;
    /**
     * Read by notifyOnCurrentSegmentChanged, notifyOnSegmentCompleted and
     * notifyOnTotalDurationChanged.
     */
    private OnSegmentChangedListener onSegmentChangedListener;
    /**
     * Read by both notifyOnSubtitleData and notifyOnSubtitleFailed.
     */
    private OnSubtitleListener onSubtitleListener;
    /**
     * Read by both notifyOnTrackInfo and notifyOnTrackSwitchCompleted.
     */
    private OnTrackListener onTrackListener;
    private OnVideoPointHitListener onVideoPointHitListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    /**
     * Each notify method checks its listener for null first, then passes this player as the first
     * argument so one listener can serve several players.
     */
    public final void notifyOnBufferingEnd() {
        if (onBufferingListener != null) {
            onBufferingListener.OnBufferingEnd(this);
        }
    }

    public final void notifyOnBufferingStart() {
        if (onBufferingListener != null) {
            onBufferingListener.OnBufferingStart(this);
        }
    }

    /**
     * The percent is forwarded unchanged; no range check is done here.
     */
    public final void notifyOnBufferingUpdated(int percent) {
        if (onBufferingListener != null) {
            onBufferingListener.OnBufferingUpdated(this, percent);
        }
    }

    public final void notifyOnCompleted() {
        if (onCompletedListener != null) {
            onCompletedListener.OnCompleted(this);
        }
    }

    public final void notifyOnCurrentSegmentChanged(int currentSegmentIndex) {
        if (onSegmentChangedListener != null) {
            onSegmentChangedListener.OnCurrentSegmentChanged(this, currentSegmentIndex);
        }
    }

    /**
     * Both the code and the reason pass through unchanged.
     */
    public final void notifyOnError(int code, int reason) {
        if (onErrorListener != null) {
            onErrorListener.OnError(this, code, reason);
        }
    }

    public final void notifyOnFirstAudioFrameRendered() {
        if (onFirstAudioFrameRenderedListener != null) {
            onFirstAudioFrameRenderedListener.OnFirstAudioFrameRendered(this);
        }
    }

    public final void notifyOnFirstVideoFrameRendered() {
        if (onFirstVideoFrameRenderedListener != null) {
            onFirstVideoFrameRenderedListener.OnFirstVideoFrameRendered(this);
        }
    }

    public final void notifyOnInfo(int what, int extra, String description) {
        if (onInfoListener != null) {
            onInfoListener.OnInfo(this, what, extra, description);
        }
    }

    public final void notifyOnPrepared() {
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
    }

    /**
     * Unlike the other callbacks, the seek listener gets no player reference, only the requested
     * and actual positions; for example, a request for 10000 ms that reached 9800 ms arrives as
     * (10000, 9800).
     */
    public final void notifyOnSeekCompleted(long seekPositionMS, long realSeekPositionMS) {
        if (onSeekCompletedListener != null) {
            onSeekCompletedListener.OnSeekCompleted(seekPositionMS, realSeekPositionMS);
        }
    }

    public final void notifyOnSegmentCompleted(int segmentIndex) {
        if (onSegmentChangedListener != null) {
            onSegmentChangedListener.OnSegmentCompleted(this, segmentIndex);
        }
    }

    public final void notifyOnSubtitleData(YLPlayerSubtitleData subtitleData) {
        if (onSubtitleListener != null) {
            onSubtitleListener.OnSubtitle(this, subtitleData);
        }
    }

    public final void notifyOnSubtitleFailed(int errorCode) {
        if (onSubtitleListener != null) {
            onSubtitleListener.OnSubtitleFailed(this, errorCode);
        }
    }

    /**
     * Carries the new total duration together with the segment count, for example 600000 ms over 3
     * segments.
     */
    public final void notifyOnTotalDurationChanged(long totalDurationMS, int segmentCount) {
        if (onSegmentChangedListener != null) {
            onSegmentChangedListener.OnTotalDurationChanged(this, totalDurationMS, segmentCount);
        }
    }

    /**
     * The array reference is passed straight to the listener, so a listener that changes it
     * changes the caller's array.
     */
    public final void notifyOnTrackInfo(YLPlayerTrackInfo[] trackInfoList) {
        if (onTrackListener != null) {
            onTrackListener.OnTrackInfo(this, trackInfoList);
        }
    }

    public final void notifyOnTrackSwitchCompleted(long trackId) {
        if (onTrackListener != null) {
            onTrackListener.OnTrackSwitchCompleted(this, trackId);
        }
    }

    public final void notifyOnVideoPointHit(YLPlayerVideoPoint videoPoint) {
        if (onVideoPointHitListener != null) {
            onVideoPointHitListener.OnVideoPointHit(this, videoPoint);
        }
    }

    /**
     * The sample aspect ratio arrives as a numerator and denominator pair; for example, 1920x1080
     * with 1/1 means square pixels.
     */
    public final void notifyOnVideoSizeChanged(int videoWidth, int videoHeight, int sampleAspectRatioNum, int sampleAspectRatioDen) {
        if (onVideoSizeChangedListener != null) {
            onVideoSizeChangedListener.OnVideoSizeChanged(this, videoWidth, videoHeight, sampleAspectRatioNum, sampleAspectRatioDen);
        }
    }

    /**
     * Replaces, not adds to, the previously registered listener.
     */
    @Override
    final public void setOnBufferingListener(OnBufferingListener listener) {
        this.onBufferingListener = listener;
    }

    @Override
    final public void setOnCompletedListener(OnCompletedListener listener) {
        this.onCompletedListener = listener;
    }

    @Override
    final public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    @Override
    final public void setOnFirstAudioFrameRenderedListener(OnFirstAudioFrameRenderedListener listener) {
        this.onFirstAudioFrameRenderedListener = listener;
    }

    @Override
    final public void setOnFirstVideoFrameRenderedListener(OnFirstVideoFrameRenderedListener listener) {
        this.onFirstVideoFrameRenderedListener = listener;
    }

    @Override
    final public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    @Override
    final public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    @Override
    final public void setOnSeekCompletedListener(OnSeekCompletedListener listener) {
        this.onSeekCompletedListener = listener;
    }

    /**
     * Not final, unlike most setters, so subclasses may override the segment, subtitle, track and
     * video-point setters; an override that skips super leaves the field unset and keeps the
     * matching notify calls silent.
     */
    @Override
    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.onSegmentChangedListener = listener;
    }

    @Override
    public void setOnSubtitleListener(OnSubtitleListener listener) {
        this.onSubtitleListener = listener;
    }

    @Override
    public void setOnTrackListener(OnTrackListener listener) {
        this.onTrackListener = listener;
    }

    @Override
    public void setOnVideoPointHitListener(OnVideoPointHitListener listener) {
        this.onVideoPointHitListener = listener;
    }

    @Override
    final public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }
}
